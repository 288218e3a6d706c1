/*
 * Four block types; their ordinals follow declaration order, from 0 to 3.
 */
package unnamed;

public enum BlockType {
  TYPE_ALL_0, TYPE_USED, TYPE_ALL_1, TYPE_RESERVED
}
