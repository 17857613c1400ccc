/*
 * Holds only fixed data: int fields whose small values serve as positions, and int arrays of large
 * id values, with no methods and no state beyond field initializers. An index constant is usable
 * only as an offset into an array with more entries than its value; for example, 3 fits a
 * four-entry array but not a three-entry one. Nothing in the class ties a given index constant to
 * a given array, so that pairing has to be kept right wherever the two are combined.
 */
package app.resource;

/**
 * Styled attribute arrays and the indices of single attributes within them.
 */
public final class ResourceIds {
    /**
     * Each int field here is a compile-time constant (static final with a literal), so javac
     * copies its value into every class that reads it; after changing a value, recompile those
     * classes too, or they keep the old number. The values are positions, not ids, and many names
     * share one value: resIdA7, resIdB3, resIdD2, resIdE, resIdT, resIdW and others all equal 0. A
     * name therefore picks an offset and never identifies an array entry by itself.
     */
    public static final int resIdA0 = 6;
    /**
     * Names with the same digit suffix do not form one ordered run. resIdA2 and resIdB2 are 1 and
     * 2, resIdD2 drops back to 0, and resIdE2 through resIdT2 climb again from 1 to 16. Read each
     * value on its own; never derive one from its neighbour's name.
     */
    public static final int resIdA2 = 1;
    /**
     * The upper-case names ending in 5, from resIdA5 to resIdU5, climb one step at a time from 5
     * to 25 with nothing skipped. Further down, resIdW5 through resIdZ5 restart at 0, so the
     * shared suffix does not mean a shared range.
     */
    public static final int resIdA5 = 5;
    /**
     * The upper-case names ending in 6 run from 14 at resIdA6 to 39 at resIdZ6, one step each. The
     * lower-case names ending in 7 pick up at 40 with resIdSmallA7, so these two groups read as a
     * single run. An index of 39 is in range only for an array with at least 40 entries.
     */
    public static final int resIdA6 = 14;
    /**
     * resIdA7, resIdB7 and resIdC7 cover the first three positions 0, 1 and 2, so they fit any
     * array with at least three entries, such as the three-entry styleableU.
     */
    public static final int resIdA7 = 0;
    /**
     * The upper-case names ending in 0 climb from 6 at resIdA0 to 31 at resIdZ0, and the
     * lower-case names ending in 1 continue that run from 32 at resIdSmallA1. No constant in that
     * run has a value of 0 through 5.
     */
    public static final int resIdB0 = 7;
    public static final int resIdB2 = 2;
    /**
     * The upper-case names ending in 3 restart several times: resIdB3 and resIdC3 are 0 and 1,
     * resIdE3 and resIdF3 are 0 and 1, and resIdH3 to resIdJ3 are 0 to 2. Each restart begins a
     * new short sequence of positions.
     */
    public static final int resIdB3 = 0;
    public static final int resIdB5 = 6;
    public static final int resIdB6 = 15;
    public static final int resIdB7 = 1;
    public static final int resIdC0 = 8;
    public static final int resIdC3 = 1;
    public static final int resIdC5 = 7;
    public static final int resIdC6 = 16;
    public static final int resIdC7 = 2;
    public static final int resIdD0 = 9;
    public static final int resIdD2 = 0;
    public static final int resIdD5 = 8;
    public static final int resIdD6 = 17;
    /**
     * The single-letter names from resIdE to resIdP give 0 through 11 in order. An index of 11,
     * the highest here, needs an array of at least 12 entries; styleableDUpper and styleableRUpper
     * each have exactly 12.
     */
    public static final int resIdE = 0;
    public static final int resIdE0 = 10;
    public static final int resIdE2 = 1;
    public static final int resIdE3 = 0;
    public static final int resIdE5 = 9;
    public static final int resIdE6 = 18;
    public static final int resIdF = 1;
    public static final int resIdF0 = 11;
    public static final int resIdF2 = 2;
    public static final int resIdF3 = 1;
    public static final int resIdF5 = 10;
    public static final int resIdF6 = 19;
    public static final int resIdG = 2;
    public static final int resIdG0 = 12;
    public static final int resIdG2 = 3;
    public static final int resIdG5 = 11;
    public static final int resIdG6 = 20;
    public static final int resIdH = 3;
    public static final int resIdH0 = 13;
    public static final int resIdH2 = 4;
    public static final int resIdH3 = 0;
    /**
     * resIdH4 and resIdN4 are both 0. The run from resIdQ4 to resIdZ4 then counts 0 through 9, so
     * resIdQ4 equals resIdH4 despite the different letter.
     */
    public static final int resIdH4 = 0;
    public static final int resIdH5 = 12;
    public static final int resIdH6 = 21;
    public static final int resIdI = 4;
    public static final int resIdI0 = 14;
    public static final int resIdI2 = 5;
    public static final int resIdI3 = 1;
    public static final int resIdI5 = 13;
    public static final int resIdI6 = 22;
    public static final int resIdJ = 5;
    public static final int resIdJ0 = 15;
    public static final int resIdJ2 = 6;
    public static final int resIdJ3 = 2;
    public static final int resIdJ5 = 14;
    public static final int resIdJ6 = 23;
    public static final int resIdK = 6;
    public static final int resIdK0 = 16;
    public static final int resIdK2 = 7;
    public static final int resIdK5 = 15;
    public static final int resIdK6 = 24;
    public static final int resIdL = 7;
    public static final int resIdL0 = 17;
    public static final int resIdL2 = 8;
    public static final int resIdL3 = 0;
    public static final int resIdL5 = 16;
    public static final int resIdL6 = 25;
    public static final int resIdM = 8;
    public static final int resIdM0 = 18;
    public static final int resIdM2 = 9;
    public static final int resIdM3 = 1;
    public static final int resIdM5 = 17;
    public static final int resIdM6 = 26;
    public static final int resIdN = 9;
    public static final int resIdN0 = 19;
    public static final int resIdN2 = 10;
    public static final int resIdN3 = 2;
    public static final int resIdN4 = 0;
    public static final int resIdN5 = 18;
    public static final int resIdN6 = 27;
    public static final int resIdO = 10;
    public static final int resIdO0 = 20;
    /**
     * resIdO1 and resIdP1 give 0 and 1. resIdS1 is 0 again, as is resIdU1, and resIdZ1 is 0 too,
     * so five of the upper-case names ending in 1 share 0 as their value.
     */
    public static final int resIdO1 = 0;
    public static final int resIdO2 = 11;
    public static final int resIdO5 = 19;
    public static final int resIdO6 = 28;
    public static final int resIdP = 11;
    public static final int resIdP0 = 21;
    public static final int resIdP1 = 1;
    public static final int resIdP2 = 12;
    public static final int resIdP5 = 20;
    public static final int resIdP6 = 29;
    public static final int resIdQ0 = 22;
    public static final int resIdQ2 = 13;
    public static final int resIdQ3 = 0;
    public static final int resIdQ4 = 0;
    public static final int resIdQ5 = 21;
    public static final int resIdQ6 = 30;
    /**
     * resIdQ3 to resIdU3 give 0 to 4, and resIdR4 to resIdU4 give 1 to 4, so pairs such as resIdT3
     * and resIdT4 hold the same number (3).
     */
    public static final int resIdR0 = 23;
    public static final int resIdR2 = 14;
    public static final int resIdR3 = 1;
    public static final int resIdR4 = 1;
    public static final int resIdR5 = 22;
    public static final int resIdR6 = 31;
    public static final int resIdS0 = 24;
    public static final int resIdS1 = 0;
    public static final int resIdS2 = 15;
    public static final int resIdS3 = 2;
    public static final int resIdS4 = 2;
    public static final int resIdS5 = 23;
    public static final int resIdS6 = 32;
    /**
     * resIdT and resIdU are 0 and 1. After them resIdW to resIdZ restart at 0 and reach 3, which
     * fits any array with four or more entries, such as styleableT, styleableY or styleableZ.
     */
    public static final int resIdT = 0;
    public static final int resIdT0 = 25;
    public static final int resIdT2 = 16;
    public static final int resIdT3 = 3;
    public static final int resIdT4 = 3;
    public static final int resIdT5 = 24;
    public static final int resIdT6 = 33;
    public static final int resIdU = 1;
    public static final int resIdU0 = 26;
    public static final int resIdU1 = 0;
    /**
     * resIdT2 is 16 but resIdU2 is 19, so no name in this run has the value 17 or 18. Position 17
     * of a long array can still hold an entry; it simply has no constant here.
     */
    public static final int resIdU2 = 19;
    public static final int resIdU3 = 4;
    public static final int resIdU4 = 4;
    public static final int resIdU5 = 25;
    public static final int resIdU6 = 34;
    public static final int resIdV0 = 27;
    public static final int resIdV1 = 1;
    public static final int resIdV2 = 20;
    public static final int resIdV4 = 5;
    public static final int resIdV6 = 35;
    public static final int resIdW = 0;
    public static final int resIdW0 = 28;
    public static final int resIdW4 = 6;
    /**
     * resIdW5 through resIdZ5 count 0 to 3. They share the suffix 5 with resIdA5, which starts at
     * 5, so two names alike in form can point into very different parts of an array.
     */
    public static final int resIdW5 = 0;
    public static final int resIdW6 = 36;
    public static final int resIdX = 1;
    public static final int resIdX0 = 29;
    /**
     * resIdX2, resIdY2 and resIdZ2 are 0, 1 and 2, a fresh start right after resIdV2 reached 20.
     * An array that takes these three needs only three entries.
     */
    public static final int resIdX2 = 0;
    public static final int resIdX4 = 7;
    public static final int resIdX5 = 1;
    public static final int resIdX6 = 37;
    public static final int resIdY = 2;
    public static final int resIdY0 = 30;
    public static final int resIdY2 = 1;
    public static final int resIdY4 = 8;
    public static final int resIdY5 = 2;
    public static final int resIdY6 = 38;
    public static final int resIdZ = 3;
    public static final int resIdZ0 = 31;
    public static final int resIdZ1 = 0;
    public static final int resIdZ2 = 2;
    public static final int resIdZ4 = 9;
    public static final int resIdZ5 = 3;
    public static final int resIdZ6 = 39;
    /**
     * The lower-case names ending in 0 run from 4 at resIdSmallA0 to 20 at resIdSmallQ0, one step
     * each. The names ending in 0 that start with resIdSmallU later cover 0 to 5 on their own.
     */
    public static final int resIdSmallA0 = 4;
    public static final int resIdSmallA1 = 32;
    public static final int resIdSmallA2 = 1;
    /**
     * The lower-case names ending in 6 go 4, 5 and on to 10 at resIdSmallG6, then jump to 12 at
     * resIdSmallH6 and 14 at resIdSmallI6, so 11 and 13 have no name in this group.
     */
    public static final int resIdSmallA6 = 4;
    /**
     * The lower-case names ending in 7 continue the upper-case names ending in 6: resIdSmallA7 is
     * 40, the value just after resIdZ6 at 39. An index of 40 requires an array of at least 41
     * entries.
     */
    public static final int resIdSmallA7 = 40;
    public static final int resIdSmallB0 = 5;
    public static final int resIdSmallB1 = 33;
    public static final int resIdSmallB2 = 2;
    public static final int resIdSmallB3 = 1;
    public static final int resIdSmallB6 = 5;
    public static final int resIdSmallB7 = 41;
    public static final int resIdSmallC0 = 6;
    public static final int resIdSmallC1 = 34;
    public static final int resIdSmallC3 = 2;
    public static final int resIdSmallC6 = 6;
    public static final int resIdSmallC7 = 42;
    public static final int resIdSmallD0 = 7;
    public static final int resIdSmallD1 = 35;
    public static final int resIdSmallD3 = 3;
    public static final int resIdSmallD6 = 7;
    public static final int resIdSmallD7 = 43;
    public static final int resIdSmallE0 = 8;
    public static final int resIdSmallE1 = 36;
    public static final int resIdSmallE3 = 4;
    public static final int resIdSmallE5 = 0;
    public static final int resIdSmallE6 = 8;
    public static final int resIdSmallE7 = 44;
    public static final int resIdSmallF0 = 9;
    public static final int resIdSmallF1 = 37;
    /**
     * resIdSmallE3 is 4 but resIdSmallF3 is 6, so the value 5 has no name in this group;
     * resIdSmallG3 to resIdSmallI3 then go on from 7 to 9.
     */
    public static final int resIdSmallF3 = 6;
    public static final int resIdSmallF4 = 0;
    public static final int resIdSmallF5 = 1;
    public static final int resIdSmallF6 = 9;
    public static final int resIdSmallF7 = 45;
    public static final int resIdSmallG0 = 10;
    /**
     * resIdSmallF1 is 37 and resIdSmallG1 is 39, so 38 has no name in the run that started at
     * resIdA0. After this the run goes on to 41 at resIdSmallI1.
     */
    public static final int resIdSmallG1 = 39;
    public static final int resIdSmallG3 = 7;
    public static final int resIdSmallG4 = 1;
    public static final int resIdSmallG5 = 2;
    public static final int resIdSmallG6 = 10;
    public static final int resIdSmallG7 = 46;
    public static final int resIdSmallH0 = 11;
    public static final int resIdSmallH1 = 40;
    public static final int resIdSmallH3 = 8;
    public static final int resIdSmallH4 = 2;
    public static final int resIdSmallH5 = 3;
    public static final int resIdSmallH6 = 12;
    public static final int resIdSmallH7 = 47;
    public static final int resIdSmallI0 = 12;
    public static final int resIdSmallI1 = 41;
    public static final int resIdSmallI3 = 9;
    public static final int resIdSmallI4 = 3;
    public static final int resIdSmallI5 = 4;
    public static final int resIdSmallI6 = 14;
    public static final int resIdSmallI7 = 48;
    public static final int resIdSmallJ0 = 13;
    public static final int resIdSmallJ4 = 4;
    public static final int resIdSmallJ5 = 5;
    public static final int resIdSmallJ7 = 49;
    public static final int resIdSmallK0 = 14;
    /**
     * resIdSmallK1 starts a new group at 0, and resIdSmallL1 through resIdSmallQ1 climb to 6. It
     * has the same suffix as the resIdSmallA1 run, which reached 41.
     */
    public static final int resIdSmallK1 = 0;
    public static final int resIdSmallK3 = 0;
    public static final int resIdSmallK5 = 6;
    /**
     * resIdSmallK6 and resIdSmallM6 both hold 0, so both names pick the first element of whatever
     * array they index.
     */
    public static final int resIdSmallK6 = 0;
    public static final int resIdSmallK7 = 50;
    /**
     * The lower-case single-letter names from resIdSmallL to resIdSmallS give 0 through 7, which
     * needs an array of at least eight entries.
     */
    public static final int resIdSmallL = 0;
    public static final int resIdSmallL0 = 15;
    public static final int resIdSmallL1 = 1;
    public static final int resIdSmallL3 = 1;
    public static final int resIdSmallL4 = 0;
    public static final int resIdSmallL5 = 7;
    public static final int resIdSmallL7 = 51;
    public static final int resIdSmallM = 1;
    public static final int resIdSmallM0 = 16;
    public static final int resIdSmallM1 = 2;
    public static final int resIdSmallM3 = 2;
    public static final int resIdSmallM4 = 1;
    public static final int resIdSmallM6 = 0;
    public static final int resIdSmallM7 = 52;
    public static final int resIdSmallN = 2;
    public static final int resIdSmallN0 = 17;
    public static final int resIdSmallN1 = 3;
    public static final int resIdSmallN3 = 3;
    public static final int resIdSmallN4 = 2;
    public static final int resIdSmallN6 = 1;
    public static final int resIdSmallN7 = 53;
    public static final int resIdSmallO = 3;
    public static final int resIdSmallO0 = 18;
    public static final int resIdSmallO1 = 4;
    public static final int resIdSmallO3 = 4;
    public static final int resIdSmallO4 = 3;
    public static final int resIdSmallO6 = 2;
    public static final int resIdSmallO7 = 54;
    public static final int resIdSmallP = 4;
    public static final int resIdSmallP0 = 19;
    public static final int resIdSmallP1 = 5;
    public static final int resIdSmallP3 = 5;
    public static final int resIdSmallP4 = 4;
    public static final int resIdSmallP6 = 3;
    public static final int resIdSmallP7 = 55;
    public static final int resIdSmallQ = 5;
    public static final int resIdSmallQ0 = 20;
    public static final int resIdSmallQ1 = 6;
    public static final int resIdSmallQ3 = 6;
    public static final int resIdSmallQ4 = 5;
    public static final int resIdSmallQ6 = 4;
    public static final int resIdSmallQ7 = 56;
    public static final int resIdSmallR = 6;
    public static final int resIdSmallR3 = 7;
    public static final int resIdSmallR4 = 6;
    public static final int resIdSmallR6 = 5;
    /**
     * The names ending in 7 jump from 56 at resIdSmallQ7 to 59 at resIdSmallR7, so 57 and 58 have
     * no name. The run ends at 66 with resIdSmallY7, the largest index value in the class;
     * styleableL6 has 67 entries, so 66 is exactly its last valid position.
     */
    public static final int resIdSmallR7 = 59;
    public static final int resIdSmallS = 7;
    public static final int resIdSmallS3 = 8;
    public static final int resIdSmallS4 = 7;
    public static final int resIdSmallS6 = 6;
    public static final int resIdSmallS7 = 60;
    /**
     * resIdSmallT1 and resIdSmallT2 are both 0. The names ending in 2 from resIdSmallT2 to
     * resIdSmallW2 run 0 to 3, a different range from resIdSmallA2 and resIdSmallB2 at 1 and 2.
     */
    public static final int resIdSmallT1 = 0;
    public static final int resIdSmallT2 = 0;
    public static final int resIdSmallT3 = 9;
    public static final int resIdSmallT4 = 8;
    public static final int resIdSmallT6 = 7;
    public static final int resIdSmallT7 = 61;
    /**
     * resIdSmallU0 through resIdSmallZ0 give 0 to 5 in order, separate from the resIdSmallA0 run
     * that began at 4.
     */
    public static final int resIdSmallU0 = 0;
    public static final int resIdSmallU1 = 1;
    public static final int resIdSmallU2 = 1;
    public static final int resIdSmallU4 = 9;
    public static final int resIdSmallU6 = 8;
    public static final int resIdSmallU7 = 62;
    public static final int resIdSmallV = 0;
    public static final int resIdSmallV0 = 1;
    public static final int resIdSmallV2 = 2;
    public static final int resIdSmallV4 = 10;
    public static final int resIdSmallV5 = 0;
    public static final int resIdSmallV6 = 9;
    public static final int resIdSmallV7 = 63;
    public static final int resIdSmallW = 1;
    public static final int resIdSmallW0 = 2;
    public static final int resIdSmallW1 = 0;
    public static final int resIdSmallW2 = 3;
    /**
     * resIdSmallW3 to resIdSmallY3 restart at 0 and end at 2, right after resIdSmallT3 reached 9.
     */
    public static final int resIdSmallW3 = 0;
    public static final int resIdSmallW4 = 11;
    public static final int resIdSmallW5 = 1;
    public static final int resIdSmallW6 = 10;
    public static final int resIdSmallW7 = 64;
    public static final int resIdSmallX = 2;
    public static final int resIdSmallX0 = 3;
    public static final int resIdSmallX1 = 1;
    public static final int resIdSmallX3 = 1;
    public static final int resIdSmallX4 = 12;
    public static final int resIdSmallX5 = 2;
    public static final int resIdSmallX6 = 11;
    public static final int resIdSmallX7 = 65;
    public static final int resIdSmallY0 = 4;
    public static final int resIdSmallY1 = 2;
    public static final int resIdSmallY3 = 2;
    public static final int resIdSmallY4 = 13;
    public static final int resIdSmallY5 = 3;
    public static final int resIdSmallY6 = 12;
    public static final int resIdSmallY7 = 66;
    public static final int resIdSmallZ0 = 5;
    public static final int resIdSmallZ2 = 0;
    public static final int resIdSmallZ5 = 4;
    public static final int resIdSmallZ6 = 13;
    /**
     * Each array holds ids in the order that the index constants count, so reading element i
     * returns the id stored at position i. This one has 29 entries, valid indices 0 to 28; index
     * 12, for example, gives 2130968952. Every literal in these arrays is below Integer.MAX_VALUE
     * (2,147,483,647), so none of them wraps negative in an int.
     */
    public static final int[] styleableA = new int[]{2130968645, 2130968653, 2130968654, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968898, 2130968919, 2130968920, 2130968952, 2130969063, 2130969070, 2130969076, 2130969077, 2130969081, 2130969100, 2130969132, 2130969259, 2130969393, 2130969448, 2130969456, 2130969457, 2130969573, 2130969577, 2130969736, 2130969749};
    /**
     * A one-entry array: only index 0 is valid and gives 16842931. The same value also opens
     * styleableI1, styleableP2 and styleableA4Upper, so the arrays are not disjoint.
     */
    public static final int[] styleableB = new int[]{16842931};
    public static final int[] styleableC = new int[]{16843071};
    /**
     * This array has length 0, so reading it with any index, even 0, throws
     * ArrayIndexOutOfBoundsException; a loop over it runs zero times.
     */
    public static final int[] styleableD = new int[0];
    /**
     * Six entries. Five of them (2130968645, 2130968653, 2130969063, 2130969577, 2130969749) also
     * sit in styleableA, but at different positions: 2130969063 is index 3 here and index 13
     * there.
     */
    public static final int[] styleableE = new int[]{2130968645, 2130968653, 2130968792, 2130969063, 2130969577, 2130969749};
    public static final int[] styleableF = new int[]{2130968976, 2130969106};
    public static final int[] styleableG = new int[]{16842994, 2130968708, 2130968709, 2130969248, 2130969249, 2130969388, 2130969521, 2130969525};
    public static final int[] styleableH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableI = new int[]{16842960, 16843161};
    public static final int[] styleableJ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] styleableK = new int[]{16842964, 16843919, 16844096, 2130968952, 2130968977, 2130969238, 2130969239, 2130969563};
    /**
     * Four entries in ascending order; index 3 gives the last one, 2130969561, and index 4 would
     * throw.
     */
    public static final int[] styleableT = new int[]{2130969557, 2130969558, 2130969560, 2130969561};
    public static final int[] styleableU = new int[]{2130969234, 2130969235, 2130969236};
    public static final int[] styleableY = new int[]{16843033, 2130969547, 2130969734, 2130969735};
    public static final int[] styleableZ = new int[]{16843074, 2130969720, 2130969721, 2130969722};
    /**
     * Seven entries, valid indices 0 to 6. The first value, 16842804, also starts styleableBUpper,
     * styleableK3 and styleableZ7.
     */
    public static final int[] styleableAUpper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two entries, indices 0 to 21. Its last four values also end styleableV5, in the same
     * order: 2130969039, 2130969049, 2130969638, 2130969696.
     */
    public static final int[] styleableBUpper = new int[]{16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968932, 2130968933, 2130968934, 2130968936, 2130968938, 2130968939, 2130968940, 2130968941, 2130968956, 2130969008, 2130969039, 2130969049, 2130969161, 2130969241, 2130969638, 2130969696};
    /**
     * The length of each array limits which index constants can be used with it. An index only
     * reaches an entry that exists if it is less than the length; the compiler does not check
     * this, so a bad pairing fails at run time.
     */
    public static final int[] styleableCUpper = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638, 2130968683, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968711, 2130968712, 2130968739, 2130968749, 2130968805, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811, 2130968812, 2130968829, 2130968831, 2130968842, 2130968870, 2130968916, 2130968917, 2130968918, 2130968922, 2130968927, 2130968945, 2130968946, 2130968949, 2130968950, 2130968951, 2130969076, 2130969094, 2130969244, 2130969245, 2130969246, 2130969247, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969419, 2130969420, 2130969421, 2130969447, 2130969449, 2130969464, 2130969466, 2130969467, 2130969468, 2130969497, 2130969500, 2130969501, 2130969502, 2130969535, 2130969536, 2130969603, 2130969661, 2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969669, 2130969670, 2130969681, 2130969683, 2130969751, 2130969752, 2130969754, 2130969755, 2130969806, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829};
    public static final int[] styleableDUpper = new int[]{2130968646, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130969078, 2130969079, 2130969307, 2130969400, 2130969804, 2130969805};
    public static final int[] styleableQUpper = new int[]{16843065, 2130969068, 2130969101, 2130969336, 2130969512, 2130969514, 2130969763, 2130969766, 2130969768};
    /**
     * Twelve entries; 2130968952 sits at index 1 here, while it is index 3 in styleableK and index
     * 12 in styleableA. The index for a value is therefore set per array.
     */
    public static final int[] styleableRUpper = new int[]{2130968655, 2130968952, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969071, 2130969392, 2130969412, 2130969414, 2130969415};
    public static final int[] styleableSUpper = new int[]{16843072, 2130969126};
    public static final int[] styleableVUpper = new int[]{16843039, 16843040, 16843840, 2130968655, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130969055, 2130969264, 2130969265, 2130969266, 2130969412, 2130969414, 2130969415, 2130969418, 2130969506, 2130969509};
    public static final int[] styleableR0 = new int[]{2130968622};
    public static final int[] styleableS0 = new int[]{16843071, 16843072, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722, 2130968861, 2130968862, 2130968864, 2130968865, 2130968867};
    /**
     * Forty-two entries, valid indices 0 to 41, the first seven being the smaller values. An index
     * of 42 or more, such as resIdSmallC7 at 42, would run past its end.
     */
    public static final int[] styleableT0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968742, 2130968743, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968966, 2130969069, 2130969082, 2130969086, 2130969480, 2130969506, 2130969509, 2130969517, 2130969686, 2130969701};
    /**
     * Seven entries. styleableJ1Upper shares no value with it and has eleven entries, so the two
     * are separate arrays despite their like names.
     */
    public static final int[] styleableJ1 = new int[]{2130968741, 2130968761, 2130968762, 2130968763, 2130969503, 2130969526, 2130969527};
    public static final int[] styleableR1 = new int[]{2130969102, 2130969104, 2130969105};
    public static final int[] styleableS1 = new int[]{2130968781, 2130968784};
    public static final int[] styleableV1 = new int[]{2130968782, 2130969295, 2130969504};
    public static final int[] styleableZ1 = new int[]{2130968796, 2130968797, 2130968798, 2130968868, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968993, 2130969051, 2130969310, 2130969492, 2130969494, 2130969564, 2130969736, 2130969738, 2130969739, 2130969746, 2130969750};
    public static final int[] styleableA1 = new int[]{2130969172, 2130969173};
    /**
     * Five entries, valid indices 0 to 4. Its first value, 16843173, also opens styleableF2 and is
     * the third entry of styleableE4.
     */
    public static final int[] styleableB1 = new int[]{16843173, 16843551, 16844359, 2130968623, 2130969157};
    public static final int[] styleableC1 = new int[]{16843015, 2130968706, 2130968713, 2130968714};
    /**
     * Long array shared in large part with styleableG1 and styleableE1, but the members differ:
     * styleableG1 adds 16843189 and 16843190 and leaves out 2130969192 and 2130969215. The same
     * value therefore has a different index in each; 16843551 is index 13 here and index 15 in
     * styleableG1.
     */
    public static final int[] styleableD1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968664, 2130968665, 2130968666, 2130968735, 2130968850, 2130968851, 2130968931, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969058, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969237, 2130969369, 2130969370, 2130969427, 2130969434, 2130969440, 2130969458, 2130969459, 2130969460, 2130969771, 2130969773, 2130969775, 2130969811};
    public static final int[] styleableE1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968664, 2130968665, 2130968666, 2130968735, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968847, 2130968850, 2130968851, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969058, 2130969165, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969233, 2130969237};
    public static final int[] styleableF1 = new int[]{2130968853, 2130969439};
    public static final int[] styleableG1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968664, 2130968665, 2130968666, 2130968735, 2130968846, 2130968850, 2130968851, 2130968914, 2130968931, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969058, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969216, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969237, 2130969369, 2130969370, 2130969427, 2130969434, 2130969440, 2130969460, 2130969773, 2130969775};
    public static final int[] styleableH1 = new int[]{2130969156, 2130969562};
    public static final int[] styleableI1 = new int[]{16842931, 2130969169, 2130969170, 2130969171, 2130969220, 2130969230, 2130969231};
    public static final int[] styleableJ1Upper = new int[]{2130968636, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968899, 2130968900, 2130968901, 2130969333};
    public static final int[] styleableK1 = new int[]{2130968634, 2130968635, 2130968663, 2130968804, 2130968937, 2130969054, 2130969534, 2130969708};
    /**
     * One entry, 2130968952, which also appears in many longer arrays, such as styleableA,
     * styleableK, styleableRUpper, styleableM1 and styleableK4.
     */
    public static final int[] styleableL1 = new int[]{2130968952};
    public static final int[] styleableM1 = new int[]{2130968795, 2130968952, 2130968987, 2130969069, 2130969517, 2130969522};
    public static final int[] styleableN1 = new int[]{2130968667, 2130968668};
    public static final int[] styleableQ1 = new int[]{16842766, 2130968655, 2130968656, 2130968682, 2130968952, 2130968966, 2130968999, 2130969000, 2130969069, 2130969080, 2130969309, 2130969454, 2130969480, 2130969506, 2130969509, 2130969517, 2130969799};
    /**
     * One entry, the same as index 0 of the two-entry styleableN1; index 1 is valid there but not
     * here.
     */
    public static final int[] styleableR1Upper = new int[]{2130968667};
    public static final int[] styleableT1 = new int[]{2130969143, 2130969242};
    public static final int[] styleableW1 = new int[]{2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047};
    public static final int[] styleableX1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969048, 2130969049, 2130969050, 2130969780};
    public static final int[] styleableY1 = new int[]{16843017, 16843264, 2130969052};
    /**
     * styleableD2 is this array without its middle value, so 16842961 is index 2 here but index 1
     * there; an index for one cannot be reused for the other.
     */
    public static final int[] styleableC2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] styleableD2 = new int[]{16842755, 16842961};
    public static final int[] styleableE2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableF2 = new int[]{16843173, 16844052};
    public static final int[] styleableG2 = new int[]{2130968625, 2130968678, 2130968700, 2130968869, 2130968889, 2130969095, 2130969096, 2130969097, 2130969098, 2130969410, 2130969482, 2130969483, 2130969485, 2130969813};
    public static final int[] styleableH2 = new int[]{2130969264, 2130969265, 2130969266, 2130969412, 2130969414, 2130969415, 2130969418};
    public static final int[] styleableI2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969053, 2130969369, 2130969371, 2130969771, 2130969773, 2130969775};
    /**
     * Twenty-one entries. styleableL2 matches it for indices 0 to 15, then shifts: index 16 gives
     * 2130969815 here but 2130969814 there.
     */
    public static final int[] styleableJ2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969053, 2130969369, 2130969371, 2130969773, 2130969775, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819};
    public static final int[] styleableK2 = new int[]{2130968891, 2130968931, 2130969053, 2130969154, 2130969371, 2130969427, 2130969429, 2130969430, 2130969431, 2130969432, 2130969528, 2130969773};
    public static final int[] styleableL2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968891, 2130969053, 2130969369, 2130969371, 2130969773, 2130969775, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818};
    public static final int[] styleableM2 = new int[]{2130969053, 2130969371, 2130969372, 2130969373, 2130969402, 2130969404, 2130969405, 2130969777, 2130969778, 2130969779, 2130969808, 2130969809, 2130969810};
    public static final int[] styleableN2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968664, 2130968665, 2130968666, 2130968735, 2130968850, 2130968851, 2130969058, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969237, 2130969308, 2130969312, 2130969335, 2130969339};
    public static final int[] styleableO2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968920, 2130968925, 2130969330, 2130969516};
    public static final int[] styleableP2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableQ2 = new int[]{2130969099, 2130969103};
    public static final int[] styleableR2 = new int[]{16843436, 16843437};
    public static final int[] styleableS2 = new int[]{2130968648, 2130968649, 2130968650, 2130968651};
    public static final int[] styleableX2 = new int[]{2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272};
    public static final int[] styleableY2 = new int[]{16843296, 2130969523, 2130969524};
    /**
     * Twenty-one entries in ascending order, valid indices 0 to 20.
     */
    public static final int[] styleableC2Upper = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968655, 2130968656, 2130968877, 2130968952, 2130969081, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969480, 2130969506, 2130969509, 2130969565, 2130969566};
    public static final int[] styleableW2 = new int[]{2130968740, 2130969503, 2130969527};
    public static final int[] styleableA3 = new int[]{16843277, 2130968904, 2130968905, 2130968906, 2130968907, 2130969398, 2130969465, 2130969830, 2130969831, 2130969832};
    public static final int[] styleableJ3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969124, 2130969136, 2130969137, 2130969144, 2130969145, 2130969149};
    public static final int[] styleableU3 = new int[]{16843237, 2130968719, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130969480, 2130969506, 2130969509, 2130969559, 2130969565, 2130969566};
    /**
     * Three entries. styleableA3Upper holds the first and last of them, and styleableS5 only the
     * last, so 2130969800 is at index 2, 1 and 0 in those arrays.
     */
    public static final int[] styleableV3 = new int[]{2130968713, 2130968734, 2130969800};
    public static final int[] styleableZ3 = new int[]{2130968921, 2130968923, 2130968924, 2130968926, 2130969162};
    public static final int[] styleableA3Upper = new int[]{2130968713, 2130969800};
    public static final int[] styleableD3 = new int[]{2130969506, 2130969509};
    /**
     * Three entries; styleableK3 differs only at index 0 (16842804 there, 16843958 here), so
     * indices 1 and 2 give the same values in both.
     */
    public static final int[] styleableG3 = new int[]{16843958, 16844159, 2130969241};
    public static final int[] styleableK3 = new int[]{16842804, 16844159, 2130969241};
    public static final int[] styleableO3 = new int[]{2130968783, 2130969155};
    public static final int[] styleableP3 = new int[]{2130969260, 2130969262, 2130969392, 2130969574, 2130969737};
    public static final int[] styleableV3Upper = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three entries, the first thirteen being the smaller values; valid indices are 0 to
     * 22.
     */
    public static final int[] styleableW3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968854, 2130969087, 2130969088, 2130969401, 2130969513, 2130969757};
    public static final int[] styleableX3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969453, 2130969567};
    public static final int[] styleableY3 = new int[]{2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345};
    public static final int[] styleableZ3Upper = new int[]{2130968627, 2130968628, 2130968931, 2130969368, 2130969370, 2130969427, 2130969458, 2130969459, 2130969460, 2130969773};
    public static final int[] styleableA4 = new int[]{2130969403, 2130969406};
    public static final int[] styleableB4 = new int[]{2130968631, 2130968890, 2130969165, 2130969346, 2130969369, 2130969518};
    public static final int[] styleableC4 = new int[]{2130968908, 2130969166};
    public static final int[] styleableD4 = new int[]{2130969635, 2130969636, 2130969637};
    public static final int[] styleableE4 = new int[]{16843093, 16843097, 16843173, 2130969263, 2130969506};
    public static final int[] styleableK4 = new int[]{2130968655, 2130968952, 2130969122, 2130969123, 2130969128, 2130969129, 2130969133, 2130969134, 2130969135, 2130969147, 2130969148, 2130969149, 2130969160, 2130969331};
    public static final int[] styleableZ4 = new int[]{2130969062, 2130969131, 2130969332, 2130969412, 2130969418};
    /**
     * Thirty-five entries, valid indices 0 to 34. 2130969062 is index 9 here and index 0 in
     * styleableZ4.
     */
    public static final int[] styleableA4Upper = new int[]{16842931, 16842964, 16842973, 16843039, 2130968685, 2130968923, 2130968924, 2130968943, 2130968952, 2130969062, 2130969123, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969146, 2130969149, 2130969150, 2130969331, 2130969506, 2130969509, 2130969568, 2130969569, 2130969570, 2130969571, 2130969758};
    public static final int[] styleableB4Upper = new int[]{2130968780, 2130969633};
    public static final int[] styleableC4Upper = new int[]{2130968637, 2130968928, 2130968929, 2130968930, 2130969240, 2130969304, 2130969311, 2130969374, 2130969396, 2130969408, 2130969481, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969759, 2130969760, 2130969761};
    public static final int[] styleableD4Upper = new int[]{16843126, 16843465, 2130969409};
    public static final int[] styleableE4Upper = new int[]{2130969556};
    public static final int[] styleableF4 = new int[]{16842972, 16843551, 2130969208, 2130969369, 2130969811};
    public static final int[] styleableG4 = new int[]{2130969295};
    public static final int[] styleableI4 = new int[]{2130969337, 2130969803};
    public static final int[] styleableJ4 = new int[]{2130969411, 2130969417};
    public static final int[] styleableK4Upper = new int[]{16842948, 16842987, 16842993, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969168, 2130969479, 2130969533, 2130969548};
    public static final int[] styleableL4 = new int[]{2130969107};
    public static final int[] styleableM4 = new int[]{2130968674};
    public static final int[] styleableO4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968785, 2130968845, 2130968910, 2130969056, 2130969089, 2130969164, 2130969461, 2130969462, 2130969495, 2130969496, 2130969572, 2130969599, 2130969812};
    public static final int[] styleableP4 = new int[]{2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882};
    public static final int[] styleableA5 = new int[]{2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969506, 2130969509, 2130969565, 2130969566};
    /**
     * Twenty-two entries, valid indices 0 to 21.
     */
    public static final int[] styleableB5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969059, 2130969060, 2130969158, 2130969159, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969717, 2130969718, 2130969719, 2130969723, 2130969763, 2130969764, 2130969765, 2130969767};
    public static final int[] styleableC5 = new int[]{2130969530, 2130969531, 2130969532};
    public static final int[] styleableD5 = new int[]{16843039, 2130968613, 2130968629, 2130968652, 2130968655, 2130968656, 2130968952, 2130969305};
    public static final int[] styleableM5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969448};
    public static final int[] styleableN5 = new int[]{16842960, 2130968852};
    /**
     * Holds the same six values, in the same order, as styleableH, yet is a separate array object;
     * a write to one does not change the other.
     */
    public static final int[] styleableO5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * One entry. 16843161 is also index 1 in styleableI and index 0 in styleableJ.
     */
    public static final int[] styleableP5 = new int[]{16843161};
    public static final int[] styleableQ5 = new int[]{2130968911};
    public static final int[] styleableR5 = new int[]{16843044, 16843045, 16843074, 2130969520, 2130969541, 2130969601, 2130969602, 2130969604, 2130969714, 2130969715, 2130969716, 2130969762, 2130969769, 2130969770};
    public static final int[] styleableS5 = new int[]{2130969800};
    public static final int[] styleableT5 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-six entries, valid indices 0 to 25.
     */
    public static final int[] styleableU5 = new int[]{2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969628, 2130969630, 2130969631, 2130969632};
    /**
     * Sixteen entries: twelve smaller values and then four larger ones, valid indices 0 to 15.
     */
    public static final int[] styleableV5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969039, 2130969049, 2130969638, 2130969696};
    public static final int[] styleableJ6 = new int[]{2130969691};
    /**
     * Sixty-seven entries, the most positions any constant here reaches. Indices 0 to 66 are
     * valid, and resIdSmallY7 at 66 gives the last entry, 2130969597.
     */
    public static final int[] styleableL6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968978, 2130969064, 2130969065, 2130969066, 2130969067, 2130969072, 2130969073, 2130969074, 2130969075, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969436, 2130969437, 2130969438, 2130969450, 2130969451, 2130969452, 2130969506, 2130969509, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969595, 2130969596, 2130969597};
    public static final int[] styleableZ7 = new int[]{16842804, 2130968964, 2130968965};
    /**
     * Thirty entries, valid indices 0 to 29; six values here, 2130968855 through 2130968860, also
     * sit at indices 3 to 8 of styleableA.
     */
    public static final int[] styleableD7 = new int[]{16842927, 16843072, 2130968707, 2130968793, 2130968794, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130969259, 2130969261, 2130969306, 2130969331, 2130969390, 2130969391, 2130969448, 2130969573, 2130969575, 2130969576, 2130969736, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969747, 2130969748};
    public static final int[] styleableE7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968655};
    public static final int[] styleableF7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969771};
    public static final int[] styleableG7 = new int[]{16842960, 2130968644, 2130968848, 2130968849, 2130968947, 2130969166, 2130969366, 2130969427, 2130969549, 2130969772, 2130969774};
    public static final int[] styleableH7 = new int[]{2130968852, 2130969474, 2130969475, 2130969476, 2130969477};
    public static final int[] styleableI7 = new int[]{16842752, 16842970, 2130969413, 2130969416, 2130969706};
    public static final int[] styleableJ7 = new int[]{16842964, 2130968655, 2130968656};
    public static final int[] styleableK7 = new int[]{16842948};
    /**
     * Three entries, valid indices 0 to 2. Its first value, 16842960, also appears in styleableI,
     * styleableN5 and styleableG7, each time at index 0.
     */
    public static final int[] styleableL7 = new int[]{16842960, 16842994, 16842995};
}
