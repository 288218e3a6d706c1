/*
 * Holds two fixed three-entry int arrays shared by all instances. Each instance also has tables of
 * 8 by 4 cells, with 20 floats per cell in weights, all starting at zero.
 */
package unnamed;

public class SampleTable implements TwiddleTables {
	public static final int PERMUTATION_A[] = new int[] { 1, 4, 3 };
	public static final int PERMUTATION_B[] = new int[] { 2, 6, 5 };
	
	public int[] values = new int[8];
	public int[][] ints = new int[8][4];
	public boolean[][] flags = new boolean[8][4];
	public int[][] levels = new int[8][4];
	public float[][][] weights = new float[8][4][20];
	
}
