/*
 * Plain mutable pair of a float GIF runtime and an int frame index.
 */
package unnamed;

public class FloatIntPair {
	public float gifRuntime;
	public int frameInGif;
}
