/*
 * Gathers many readings into one object, each wrapped as a ConfigValue that records the value, a
 * type code, whether reading it worked and an error message. Each setValue method runs one
 * supplier and stores the classified result in a single field. Each loadGroup method runs one
 * supplier whose string result is split into a fixed number of parts, hands chosen parts to fields
 * and turns some of them into int or long values. Neither kind of method lets the supplier's
 * failure escape: a throwing supplier leaves invalid entries carrying a description of the
 * exception. No call order is required; a field is null until its method runs, and a repeated call
 * overwrites it.
 */
package cn.zenbedex.android.config2;

import cn.zenbedex.android.core.annotation.ReportedField;
import cn.zenbedex.android.concurrent.ThrowingSupplier;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellCommon;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHolder implements Serializable {

    /**
     * Each field holds one reading, and its name suffix matches the number in its annotation; the
     * field is null until the setValue or loadGroup method that owns it has run.
     */
    @ReportedField(214)
    private ConfigValue r214;
    @ReportedField(212)
    private ConfigValue r212;
    @ReportedField(213)
    private ConfigValue r213;
    @ReportedField(207)
    private ConfigValue r207;
    @ReportedField(205)
    private ConfigValue r205;
    @ReportedField(200)
    private ConfigValue r200;
    @ReportedField(204)
    private ConfigValue r204;
    @ReportedField(233)
    private ConfigValue r233;
    @ReportedField(221)
    private ConfigValue r221;
    @ReportedField(220)
    private ConfigValue r220;
    @ReportedField(222)
    private ConfigValue r222;
    @ReportedField(237)
    private ConfigValue r237;
    @ReportedField(228)
    private ConfigValue r228;
    @ReportedField(227)
    private ConfigValue r227;
    @ReportedField(229)
    private ConfigValue r229;
    @ReportedField(152)
    private ConfigValue r152;
    @ReportedField(149)
    private ConfigValue r149;
    @ReportedField(148)
    private ConfigValue r148;
    @ReportedField(147)
    private ConfigValue r147;
    @ReportedField(146)
    private ConfigValue r146;
    @ReportedField(145)
    private ConfigValue r145;

    @ReportedField(138)
    private ConfigValue r138;
    @ReportedField(135)
    private ConfigValue r135;
    @ReportedField(134)
    private ConfigValue r134;
    @ReportedField(132)
    private ConfigValue r132;
    @ReportedField(128)
    private ConfigValue r128;
    @ReportedField(127)
    private ConfigValue r127;
    @ReportedField(126)
    private ConfigValue r126;
    @ReportedField(123)
    private ConfigValue r123;
    @ReportedField(121)
    private ConfigValue r121;
    @ReportedField(120)
    private ConfigValue r120;
    @ReportedField(118)
    private ConfigValue r118;

    @ReportedField(114)
    private ConfigValue r114;
    @ReportedField(113)
    private ConfigValue r113;
    @ReportedField(112)
    private ConfigValue r112;
    @ReportedField(110)
    private ConfigValue r110;
    @ReportedField(108)
    private ConfigValue r108;
    @ReportedField(107)
    private ConfigValue r107;
    @ReportedField(106)
    private ConfigValue r106;
    @ReportedField(104)
    private ConfigValue r104;
    @ReportedField(103)
    private ConfigValue r103;
    @ReportedField(102)
    private ConfigValue r102;
    @ReportedField(101)
    private ConfigValue r101;
    @ReportedField(8)
    private ConfigValue r8;
    @ReportedField(7)
    private ConfigValue r7;
    @ReportedField(6)
    private ConfigValue r6;
    @ReportedField(4)
    private ConfigValue r4;
    @ReportedField(3)
    private ConfigValue r3;
    @ReportedField(1)
    private ConfigValue r1;
    @ReportedField(0)
    private ConfigValue r0;
    @ReportedField(5)
    private ConfigValue r5;
    @ReportedField(97)
    private ConfigValue r97;
    @ReportedField(96)
    private ConfigValue r96;
    @ReportedField(93)
    private ConfigValue r93;
    @ReportedField(91)
    private ConfigValue r91;
    @ReportedField(40)
    private ConfigValue r40;
    @ReportedField(72)
    private ConfigValue r72;
    @ReportedField(73)
    private ConfigValue r73;
    @ReportedField(39)
    private ConfigValue r39;
    @ReportedField(88)
    private ConfigValue r88;
    @ReportedField(87)
    private ConfigValue r87;
    @ReportedField(86)
    private ConfigValue r86;
    @ReportedField(85)
    private ConfigValue r85;
    @ReportedField(36)
    private ConfigValue r36;
    @ReportedField(84)
    private ConfigValue r84;
    @ReportedField(83)
    private ConfigValue r83;
    @ReportedField(82)
    private ConfigValue r82;
    @ReportedField(80)
    private ConfigValue r80;
    @ReportedField(79)
    private ConfigValue r79;
    @ReportedField(78)
    private ConfigValue r78;
    @ReportedField(77)
    private ConfigValue r77;
    @ReportedField(76)
    private ConfigValue r76;
    @ReportedField(75)
    private ConfigValue r75;
    @ReportedField(74)
    private ConfigValue r74;
    @ReportedField(71)
    private ConfigValue r71;
    @ReportedField(68)
    private ConfigValue r68;
    @ReportedField(69)
    private ConfigValue r69;
    @ReportedField(66)
    private ConfigValue r66;
    @ReportedField(65)
    private ConfigValue r65;
    @ReportedField(64)
    private ConfigValue r64;
    @ReportedField(63)
    private ConfigValue r63;
    @ReportedField(62)
    private ConfigValue r62;
    @ReportedField(61)
    private ConfigValue r61;
    @ReportedField(60)
    private ConfigValue r60;
    @ReportedField(57)
    private ConfigValue r57;
    @ReportedField(55)
    private ConfigValue r55;
    @ReportedField(54)
    private ConfigValue r54;
    @ReportedField(53)
    private ConfigValue r53;
    @ReportedField(50)
    private ConfigValue r50;
    @ReportedField(49)
    private ConfigValue r49;
    @ReportedField(48)
    private ConfigValue r48;
    @ReportedField(47)
    private ConfigValue r47;
    @ReportedField(46)
    private ConfigValue r46;
    @ReportedField(42)
    private ConfigValue r42;
    @ReportedField(41)
    private ConfigValue r41;
    @ReportedField(12)
    private ConfigValue r12;
    @ReportedField(14)
    private ConfigValue r14;
    @ReportedField(32)
    private ConfigValue r32;
    @ReportedField(22)
    private ConfigValue r22;
    @ReportedField(35)
    private ConfigValue r35;
    @ReportedField(38)
    private ConfigValue r38;
    @ReportedField(37)
    private ConfigValue r37;
    @ReportedField(29)
    private ConfigValue r29;
    @ReportedField(30)
    private ConfigValue r30;
    @ReportedField(28)
    private ConfigValue r28;
    @ReportedField(27)
    private ConfigValue r27;
    @ReportedField(43)
    private ConfigValue r43;
    @ReportedField(44)
    private ConfigValue r44;
    @ReportedField(51)
    private ConfigValue r51;
    @ReportedField(25)
    private ConfigValue r25;
    @ReportedField(23)
    private ConfigValue r23;
    @ReportedField(24)
    private ConfigValue r24;
    @ReportedField(21)
    private ConfigValue r21;
    @ReportedField(20)
    private ConfigValue r20;
    @ReportedField(34)
    private ConfigValue r34;
    @ReportedField(33)
    private ConfigValue r33;
    @ReportedField(11)
    private ConfigValue r11;
    @ReportedField(13)
    private ConfigValue r13;
    @ReportedField(10)
    private ConfigValue r10;

    /**
     * Builds a new entry from a split part and keeps its message and valid flag, so validity
     * reflects the split, not this parse: "42" gives 42L, while "abc" gives -1L with valid still
     * true.
     */
    private static ConfigValue parseLongValue(ConfigValue v) {
        ConfigValue tmp = new ConfigValue();
        tmp.message = v.message;
        tmp.valid = v.valid;
        tmp.type = 4;
        try {
            // A part left invalid by splitIntoValues holds null, and a non-string value fails the
            // cast; both land in the catch.
            tmp.value = Long.parseLong((String) v.value);
        } catch (Throwable e) {
            // -1L marks any failed parse, so a genuine -1 in the text cannot be told apart from a
            // failure.
            tmp.value = -1L;
        }
        return tmp;
    }

    /**
     * Same scheme as parseLongValue but with Integer.parseInt: "7" gives 7, and "7.5" or
     * "99999999999" (beyond int range) gives -1 with the source's valid flag kept.
     */
    private static ConfigValue parseIntValue(ConfigValue v) {
        ConfigValue tmp = new ConfigValue();
        tmp.message = v.message;
        tmp.valid = v.valid;
        tmp.type = 3;
        try {
            tmp.value = Integer.parseInt((String) v.value);
        } catch (Throwable e) {
            tmp.value = -1;
        }
        return tmp;
    }

    // Hex-decodes the input and then undoes a chained XOR over the bytes.
    private static String decode(String value, int commend) {
        // Any exception (bad input, short input, unsupported charset) is printed and the method
        // falls through to return the empty-string result.
        try {
            // Two characters make one byte, so an odd trailing character is ignored; an input of
            // one or zero characters gives a zero-length array, and touching bts[0] below then
            // throws into the catch.
            int length = value.length() / 2;
            char[] cs = value.toCharArray();
            byte[] bts = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The first character of each pair supplies the high four bits and the second the
                // low four bits, each taken as that character's position in a lookup alphabet.
                bts[i] = (byte) ((("".indexOf(cs[pos]) << 4) | "".indexOf(cs[pos + 1])));
            }

            // The first byte is recovered from a fixed constant alone, because it has no
            // predecessor to chain from.
            bts[0] = (byte) (bts[0] ^ 0x11);
            // Each later byte is mixed with bts[i - 1], which the previous iteration has already
            // rewritten, so the chain runs over recovered bytes and the loop must go strictly left
            // to right.
            for (int i = 1; i < length; i++) {
                byte prev = bts[i - 1];
                byte curt = bts[i];
                bts[i] = (byte) (prev ^ curt ^ 0x37);
            }
            String rst = new String(bts, "");
            return rst;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    // Splits the supplied string into targetNum values; they stay invalid when the count differs or the supplier fails.
    private static Map splitIntoValues(ThrowingSupplier callable, int targetNum) {
        // Every slot is created up front as an invalid string entry, so callers can call get on
        // any index below targetNum without a null check, whatever happens afterwards.
        Map<Integer, ConfigValue> values = new HashMap<Integer, ConfigValue>();
        for (int i = 0; i < targetNum; i++) {
            ConfigValue v = new ConfigValue();
            v.valid = false;
            v.type = 2;
            values.put(i, v);
        }
        try {
            // A supplier that throws, returns null (NullPointerException on split) or returns a
            // non-String (ClassCastException) sends control to the catch below.
            String orgVal = (String) callable.get();
            // The separator comes from decode on every call and is read by split as a regular
            // expression; the negative limit keeps trailing empty parts, so a string ending in two
            // separators still counts those empty parts.
            String[] vals = orgVal.split(decode("", 75), -2);
            // With targetNum 3 and a string that splits into 4 parts, all three slots come back
            // invalid with null values and the empty message set by the constructor, without any
            // error text.
            if (vals.length != targetNum) {
                return values;
            }
            // Only on an exact count are the parts copied in order, so index i always refers to
            // the i-th part of the supplied string.
            for (int i = 0; i < targetNum; i++) {
                ConfigValue v = values.get(i);
                v.value = vals[i];
                v.valid = true;
                values.put(i, v);
            }
        } catch (Throwable e) {
            for (int i = 0; i < targetNum; i++) {
                ConfigValue v = values.get(i);
                v.valid = false;
                // Every slot receives the same description, so one failure of the shared supplier
                // marks the whole group invalid.
                v.message = ShellCommon.describe(e).toString();
                values.put(i, v);
            }
        }
        return values;
    }

    /**
     * Unlike the group path, a single reading keeps the supplier's own result object rather than a
     * string.
     */
    private static ConfigValue toConfigValue(ThrowingSupplier callable) {
        ConfigValue v = new ConfigValue();
        try {
            v.value = callable.get();
            v.valid = true;
            // The type code follows the runtime class; a null result matches none of the checks
            // and is stored as valid with type 2.
            if (v.value instanceof Boolean)
                v.type = 1;
            else if (v.value instanceof Integer)
                v.type = 3;
            else if (v.value instanceof Long)
                v.type = 4;
            else v.type = 2;
        } catch (Throwable e) {
            // On failure type is left at the int default 0, which is none of the codes listed on
            // ConfigValue, and value stays null.
            v.valid = false;
            v.message = ShellCommon.describe(e).toString();
        }
        return v;
    }

    /**
     * Each setValue method runs its supplier immediately and replaces whatever entry the field
     * held before.
     */
    public final void setValue214(ThrowingSupplier callable) {
        this.r214 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue212(ThrowingSupplier callable) {
        this.r212 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue213(ThrowingSupplier callable) {
        this.r213 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue207(ThrowingSupplier callable) {
        this.r207 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue205(ThrowingSupplier callable) {
        this.r205 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue200(ThrowingSupplier callable) {
        this.r200 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue204(ThrowingSupplier callable) {
        this.r204 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue233(ThrowingSupplier callable) {
        this.r233 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue220(ThrowingSupplier callable) {
        this.r220 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue228(ThrowingSupplier callable) {
        this.r228 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue227(ThrowingSupplier callable) {
        this.r227 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue229(ThrowingSupplier callable) {
        this.r229 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue152(ThrowingSupplier callable) {
        this.r152 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue149(ThrowingSupplier callable) {
        this.r149 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue146(ThrowingSupplier callable) {
        this.r146 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue145(ThrowingSupplier callable) {
        this.r145 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue138(ThrowingSupplier callable) {
        this.r138 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue135(ThrowingSupplier callable) {
        this.r135 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue134(ThrowingSupplier callable) {
        this.r134 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue132(ThrowingSupplier callable) {
        this.r132 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue127(ThrowingSupplier callable) {
        this.r127 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue126(ThrowingSupplier callable) {
        this.r126 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue123(ThrowingSupplier callable) {
        this.r123 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue118(ThrowingSupplier callable) {
        this.r118 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue114(ThrowingSupplier callable) {
        this.r114 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue107(ThrowingSupplier callable) {
        this.r107 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue106(ThrowingSupplier callable) {
        this.r106 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue104(ThrowingSupplier callable) {
        this.r104 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue103(ThrowingSupplier callable) {
        this.r103 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue102(ThrowingSupplier callable) {
        this.r102 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue101(ThrowingSupplier callable) {
        this.r101 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue97(ThrowingSupplier callable) {
        this.r97 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue96(ThrowingSupplier callable) {
        this.r96 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue93(ThrowingSupplier callable) {
        this.r93 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue91(ThrowingSupplier callable) {
        this.r91 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue39(ThrowingSupplier callable) {
        this.r39 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue88(ThrowingSupplier callable) {
        this.r88 = ConfigHolder.toConfigValue(callable);
    }

    /**
     * Stores the entry the same way as the other setters; the returned 0 is a constant and says
     * nothing about the outcome.
     */
    public final int setValue87(ThrowingSupplier callable) {
        this.r87 = ConfigHolder.toConfigValue(callable);
        return 0;
    }

    public final void setValue86(ThrowingSupplier callable) {
        this.r86 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue85(ThrowingSupplier callable) {
        this.r85 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue36(ThrowingSupplier callable) {
        this.r36 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue84(ThrowingSupplier callable) {
        this.r84 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue82(ThrowingSupplier callable) {
        this.r82 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue71(ThrowingSupplier callable) {
        this.r71 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue60(ThrowingSupplier callable) {
        this.r60 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue57(ThrowingSupplier callable) {
        this.r57 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue55(ThrowingSupplier callable) {
        this.r55 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue54(ThrowingSupplier callable) {
        this.r54 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue53(ThrowingSupplier callable) {
        this.r53 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue50(ThrowingSupplier callable) {
        this.r50 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue49(ThrowingSupplier callable) {
        this.r49 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue48(ThrowingSupplier callable) {
        this.r48 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue47(ThrowingSupplier callable) {
        this.r47 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue46(ThrowingSupplier callable) {
        this.r46 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue35(ThrowingSupplier callable) {
        this.r35 = ConfigHolder.toConfigValue(callable);
    }

    public final void setValue51(ThrowingSupplier callable) {
        this.r51 = ConfigHolder.toConfigValue(callable);
        // The native helper is called with code 11 and an empty argument array only after r51 has
        // been assigned.
        HelperJNI.vvuuvuvuvuvuuu(11, new Object[]{});
    }

    public final void setValue34(ThrowingSupplier callable) {
        this.r34 = ConfigHolder.toConfigValue(callable);
    }

    /**
     * Expects two parts, both read as long; a bad count leaves both invalid, and parseLongValue
     * then gives -1L for each.
     */
    public final void loadGroup1(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r75 = ConfigHolder.parseLongValue(values.get(0));
        this.r76 = ConfigHolder.parseLongValue(values.get(1));
    }

    public final void loadGroup2(ThrowingSupplier callable) {
        // Parts 0 to 2 stay as strings, while parts 3 and 4 become int entries.
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 5);
        this.r28 = values.get(0);
        this.r29 = values.get(1);
        this.r30 = values.get(2);
        this.r32 = ConfigHolder.parseIntValue(values.get(3));
        this.r33 = ConfigHolder.parseIntValue(values.get(4));
    }

    public final void loadGroup3(ThrowingSupplier callable) {
        // Expects twelve parts; part 5 is split off but stored nowhere, so field r10 takes part 6
        // and the mapping is shifted by one from there to r110 at part 11.
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 12);
        this.r4 = ConfigHolder.parseIntValue(values.get(0));
        this.r5 = values.get(1);
        this.r6 = values.get(2);
        this.r7 = values.get(3);
        this.r8 = values.get(4);
        this.r10 = values.get(6);
        this.r11 = values.get(7);
        this.r12 = values.get(8);
        this.r13 = values.get(9);
        this.r14 = values.get(10);
        this.r110 = values.get(11);
    }

    /**
     * The returned 0 is constant; callers learn success only from the valid flags of r0 and r1.
     */
    public final int loadGroup4(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r0 = values.get(0);
        this.r1 = values.get(1);
        return 0;
    }

    public final void loadGroup5(ThrowingSupplier callable) {
        // Seven parts are required, yet parts 0 and 3 are discarded; the count must still match
        // exactly or all five stored entries are invalid.
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 7);
        this.r68 = values.get(1);
        this.r69 = values.get(2);
        this.r79 = values.get(4);
        this.r80 = values.get(5);
        this.r222 = values.get(6);
    }

    public final void loadGroup6(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r77 = ConfigHolder.parseLongValue(values.get(0));
        this.r78 = ConfigHolder.parseLongValue(values.get(1));
    }

    public final void loadGroup7(ThrowingSupplier callable) {
        // Mixes conversions: only part 0 becomes a long, and parts 1 to 3 stay strings.
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 4);
        this.r72 = ConfigHolder.parseLongValue(values.get(0));
        this.r73 = values.get(1);
        this.r74 = values.get(2);
        this.r237 = values.get(3);
    }

    public final void loadGroup8(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 3);
        // Parts 0 and 2 become int entries around a string entry at part 1, and r65 comes before
        // r64 in part order.
        this.r65 = ConfigHolder.parseIntValue(values.get(0));
        this.r64 = values.get(1);
        this.r66 = ConfigHolder.parseIntValue(values.get(2));
    }

    public final void loadGroup9(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 3);
        this.r42 = ConfigHolder.parseLongValue(values.get(0));
        this.r43 = ConfigHolder.parseLongValue(values.get(1));
        this.r44 = ConfigHolder.parseLongValue(values.get(2));
    }

    public final void loadGroup10(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r112 = values.get(0);
        this.r113 = values.get(1);
    }

    public final void loadGroup11(ThrowingSupplier callable) {
        // Of thirteen parts only 5 to 10 and 12 are kept; parts 0 to 4 and 11 are checked for
        // count but thrown away.
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 13);
        this.r20 = values.get(5);
        this.r21 = values.get(6);
        this.r22 = values.get(7);
        this.r23 = values.get(8);
        this.r24 = values.get(9);
        this.r25 = values.get(10);
        this.r27 = values.get(12);
    }

    public final int loadGroup12(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 3);
        this.r3 = values.get(0);
        // Only the middle part is converted, to an int; the returned 0 is constant, as in
        // loadGroup4.
        this.r83 = ConfigHolder.parseIntValue(values.get(1));
        this.r128 = values.get(2);

        return 0;
    }

    public final void loadGroup13(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r147 = values.get(0);
        this.r148 = values.get(1);
    }

    public final void loadGroup14(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r108 = values.get(0);
        this.r221 = values.get(1);
    }

    public final void loadGroup15(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r120 = values.get(0);
        this.r121 = values.get(1);
    }

    public final void loadGroup16(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 3);
        this.r61 = values.get(0);
        this.r62 = values.get(1);
        this.r63 = ConfigHolder.parseIntValue(values.get(2));
    }

    public final void loadGroup17(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r40 = values.get(0);
        this.r41 = values.get(1);
    }

    public final void loadGroup18(ThrowingSupplier callable) {
        Map<Integer, ConfigValue> values = ConfigHolder.splitIntoValues(callable, 2);
        this.r37 = values.get(0);
        this.r38 = values.get(1);
    }

    /**
     * One reading: value may be any object, type tells how to read it, valid says whether it was
     * obtained, and message carries the error text when it was not.
     */
    public static final class ConfigValue implements Serializable {
        public Object value;
        // 1 = boolean, 2 = string, 3 = int, 4 = long
        public int type;
        public String message;
        public boolean valid;

        /**
         * type is not set here and starts at 0; each factory method in ConfigHolder assigns it
         * when the reading succeeds.
         */
        public ConfigValue() {
            this.value = null;
            this.message = "";
            this.valid = false;
        }

        /**
         * The copy is a new entry but shares the same value object, since only the reference is
         * assigned.
         */
        public static ConfigValue copyOf(ConfigValue value) {
            ConfigValue v = new ConfigValue();
            v.message = value.message;
            v.valid = value.valid;
            v.type = value.type;
            v.value = value.value;
            return v;
        }
    }
}
