/*
 * Single-method interface that takes two strings and returns one string.
 */
package unnamed;

public interface StringCombiner
{
  String combine(String paramString1, String paramString2);
}
