/*
 * Gives 62 static int constants consecutive ids while the class initialises, each drawn from the
 * shared counter nextValue through nextId. The static block runs once, before any outside access
 * to the constants or nextId. As a result the values are fixed for the life of the class and do
 * not depend on which constant is read first.
 */
package com.android.launcher3;

/**
 * The class is abstract and holds only static members, so it is reached through its constants and
 * nextId rather than through instances.
 */
public abstract class IdSequence {
   public static final int ID_1;
   public static final int ID_10;
   public static final int ID_11;
   public static final int ID_12;
   public static final int ID_13;
   public static final int ID_14;
   public static final int ID_15;
   public static final int ID_16;
   public static final int ID_17;
   public static final int ID_18;
   public static final int ID_19;
   public static final int ID_2;
   public static final int ID_20;
   public static final int ID_21;
   public static final int ID_22;
   public static final int ID_23;
   public static final int ID_24;
   public static final int ID_25;
   public static final int ID_26;
   public static final int ID_27;
   public static final int ID_28;
   public static final int ID_29;
   public static final int ID_3;
   public static final int ID_30;
   public static final int ID_31;
   public static final int ID_32;
   public static final int ID_33;
   public static final int ID_34;
   public static final int ID_35;
   public static final int ID_36;
   public static final int ID_37;
   public static final int ID_38;
   public static final int ID_39;
   public static final int ID_4;
   public static final int ID_40;
   public static final int ID_41;
   public static final int ID_42;
   public static final int ID_43;
   public static final int ID_44;
   public static final int ID_45;
   public static final int ID_46;
   public static final int ID_47;
   public static final int ID_48;
   public static final int ID_49;
   public static final int ID_5;
   public static final int ID_50;
   public static final int ID_51;
   public static final int ID_52;
   public static final int ID_53;
   public static final int ID_54;
   public static final int ID_55;
   public static final int ID_56;
   public static final int ID_57;
   public static final int ID_58;
   public static final int ID_59;
   public static final int ID_6;
   public static final int ID_60;
   public static final int ID_61;
   public static final int ID_62;
   public static final int ID_7;
   public static final int ID_8;
   public static final int ID_9;
   /**
    * Holds the next id to hand out. It starts at 0 and is 62 once class initialisation finishes,
    * because the static block draws 62 ids.
    */
   public static int nextValue;

   static {
      new IntPair(15, 0);
      // Ids are handed out in declaration order, starting at 0.
      ID_1 = nextId();
      ID_2 = nextId();
      ID_3 = nextId();
      ID_4 = nextId();
      ID_5 = nextId();
      ID_6 = nextId();
      ID_7 = nextId();
      ID_8 = nextId();
      ID_9 = nextId();
      ID_10 = nextId();
      ID_11 = nextId();
      ID_12 = nextId();
      ID_13 = nextId();
      ID_14 = nextId();
      ID_15 = nextId();
      ID_16 = nextId();
      ID_17 = nextId();
      ID_18 = nextId();
      ID_19 = nextId();
      ID_20 = nextId();
      ID_21 = nextId();
      ID_22 = nextId();
      ID_23 = nextId();
      ID_24 = nextId();
      ID_25 = nextId();
      ID_26 = nextId();
      ID_27 = nextId();
      ID_28 = nextId();
      ID_29 = nextId();
      ID_30 = nextId();
      ID_31 = nextId();
      ID_32 = nextId();
      ID_33 = nextId();
      ID_34 = nextId();
      ID_35 = nextId();
      ID_36 = nextId();
      ID_37 = nextId();
      ID_38 = nextId();
      ID_39 = nextId();
      ID_40 = nextId();
      ID_41 = nextId();
      ID_42 = nextId();
      ID_43 = nextId();
      ID_44 = nextId();
      ID_45 = nextId();
      ID_46 = nextId();
      ID_47 = nextId();
      ID_48 = nextId();
      ID_49 = nextId();
      ID_50 = nextId();
      ID_51 = nextId();
      ID_52 = nextId();
      ID_53 = nextId();
      ID_54 = nextId();
      ID_55 = nextId();
      ID_56 = nextId();
      ID_57 = nextId();
      ID_58 = nextId();
      ID_59 = nextId();
      ID_60 = nextId();
      ID_61 = nextId();
      // This last draw returns 61 and leaves nextValue at 62.
      ID_62 = nextId();
   }

   /**
    * Returns the current counter and then increments it, so successive calls yield 0, 1, 2 and so
    * on. Calls from outside the class continue from 62 unless nextValue is reassigned, and past
    * Integer.MAX_VALUE the int wraps to negative values.
    */
   public static int nextId() {
      return nextValue++;
   }
}
