/*
 * Static game tuning values: fixed tables for ten levels, public non-final fields that any class
 * can write and so share process-wide, and paired start/end offset arrays.
 */
package iplay.deerhunt.jungle;

public class Constant {
	public static final float ACCLEROMETER=0.025f;
	public final static int TARGET_BOTTLE=5;
	public final static int TARGET_ATTACK=1;

	/**
	 * Each quantity has ten levels, suffixes 1 to 10, and the values are not monotonic: bullets
	 * drop from 15 at level 4 to 10 at level 5.
	 */
	public final static int BOTTLE_LEVEL1=5;
	public final static int BOTTLE_LEVEL2=6;
	public final static int BOTTLE_LEVEL3=7;
	public final static int BOTTLE_LEVEL4=8;
	public final static int BOTTLE_LEVEL5=9;
	public final static int BOTTLE_LEVEL6=12;
	public final static int BOTTLE_LEVEL7=16;
	public final static int BOTTLE_LEVEL8=18;
	public final static int BOTTLE_LEVEL9=20;
	public final static int BOTTLE_LEVEL10=20;
	public final static int BULLETE_LEVEL1=10;
	public final static int BULLETE_LEVEL2=12;
	public final static int BULLETE_LEVEL3=12;
	public final static int BULLETE_LEVEL4=15;
	public final static int BULLETE_LEVEL5=10;
	public final static int BULLETE_LEVEL6=20;
	public final static int BULLETE_LEVEL7=25;
	public final static int BULLETE_LEVEL8=20;
	public final static int BULLETE_LEVEL9=30;
	public final static int BULLETE_LEVEL10=25;
	public final static int TIME_LEVEL1=30;
	public final static int TIME_LEVEL2=30;
	public final static int TIME_LEVEL3=30;
	public final static int TIME_LEVEL4=35;
	public final static int TIME_LEVEL5=35;
	public final static int TIME_LEVEL6=50;
	public final static int TIME_LEVEL7=50;
	public final static int TIME_LEVEL8=50;
	public final static int TIME_LEVEL9=40;
	public final static int TIME_LEVEL10=40;
	
	/**
	 * These are non-final and zero at class load, and nothing here links them to the level tables
	 * above.
	 */
	public static int TYPE=0;
	public static int BOTTLE_LEVEL_CURRENT=0;
	public static int BULLETE_LEVEL_CURRENT=0;
	public static int TIME_LEVEL_CURRENT=0;
	public static int TIME_LEVEL_CURRENT_FRIST=0;
	public static final int TIME_ATTACK=0;
	
	public static float LIVE_S=0.01f;
	public static float LIVE_M=0.014f;
	public static int Target=0;
	
	/**
	 * Paired arrays of ten contiguous ranges, where each END equals the next Start; entry 1 spans
	 * 16 to 24, width 8.
	 */
	public static int[] Font_Start={0,16,24,39,54,68,84,99,114,128};
	public static int[] Font_END={16,24,39,54,68,84,99,114,128,144};
	
	/**
	 * These continue where the previous ranges end at 144, as 26 contiguous pairs; entry 0 spans
	 * 144 to 158.
	 */
	public static int[] Alpha_Start={144,158,174,188,203,218,233,248,264,272,288,303,317,332,347,362,376,391,406,421,436,451,466,481,496,511};
	public static int[] Alpha_END={158,174,188,203,218,233,248,264,272,288,303,317,332,347,362,376,391,406,421,436,451,466,481,496,511,526};

	
	public static float GRAVITY=0.04f;
	public static boolean SNIPPER_CHECK=false;


}
