/*
 * Applies one fixed Boolean circuit to the fields of a shared CipherState. processBlock runs a
 * straight-line sequence of AND, AND-NOT, OR, XOR and NOT steps, with no branches, loops, shifts
 * or arithmetic. Each operator combines its operands position by position, so every bit position
 * behaves as its own lane of the circuit. The mixer keeps no data of its own: every input,
 * temporary and result lives in the CipherState fields. Many fields act first as inputs, then as
 * scratch, then as outputs, so the statement order is part of the result.
 */
package com.synero.ads;

/**
 * Bitsliced layered transform.
 *
 * @see BlockTransform
 */
final class BitsliceMixer implements BlockTransform {

    /**
     * Holds every value the circuit reads and writes. The constructor keeps the reference it is
     * given, so writes made by processBlock are seen by any other code holding the same
     * CipherState object. Two mixers built on one state would update the same fields.
     */
    final CipherState state;

    /**
     * Stores the state without checking it. A null argument surfaces only when processBlock first
     * dereferences it, as a NullPointerException.
     */
    BitsliceMixer(CipherState state) {
        this.state = state;
    }

    /**
     * Runs the whole circuit once, reading and overwriting state fields in place. Several fields
     * are read with their incoming value early and then XORed with a fresh result midway; x30,
     * x54, x0, x10, x12, x2 and x14 are examples. Later steps then read the new value, so no
     * statement can be moved across a later write to any field it reads. The old contents feed the
     * new ones, so the outcome depends on how many times this has already run on the same state.
     */
    @Override
    public void processBlock(byte[] input, byte[] output) {
        // Trace one lane with x67=1, x34=0, x139=1, x105=0 and x69=1. The four steps give 1, then
        // 0, then 0, then 1. The finished x67 is folded into x64 and, through x64, into x45, so
        // those two XORs must come after this chain.
        state.x67 &= ~state.x34;
        state.x67 ^= state.x139;
        state.x67 |= state.x105;
        state.x67 ^= state.x69;
        state.x64 ^= state.x67;
        state.x45 ^= state.x64;
        // x114 follows the same OR/XOR/OR/XOR pattern. It is then masked by x10 through x96 and
        // lands in x43. The x10 read here is its incoming value, because x10 is rewritten much
        // further down.
        state.x114 |= state.x2;
        state.x114 ^= state.x94;
        state.x114 |= state.x34;
        state.x114 ^= state.x152;
        state.x96 ^= state.x114;
        state.x96 &= state.x10;
        state.x96 ^= state.x141;
        state.x43 ^= state.x96;
        // The incoming x78 reaches x30 only through this XOR. The next step reuses x78 as a
        // temporary, x30 & x0. Swapping the two steps would fold that temporary into x30 instead.
        state.x78 ^= state.x116;
        state.x30 ^= state.x78;
        state.x78 = state.x30 & state.x0;
        // x96 and x141 both start as x62 & x78. The following step turns x141 into x54 & ~(x62 &
        // x78). In a lane with x54=1 and x62=1, x78=1 gives 0 and x78=0 gives 1.
        state.x116 = state.x62 & ~state.x78;
        state.x96 = state.x62 & state.x78;
        state.x141 = state.x62 & state.x78;
        state.x141 = state.x54 & ~state.x141;
        state.x114 = state.x54 & state.x78;
        // The next four computations of x62 & ~x152 all read this x152. The last of them is placed
        // last because it overwrites x152 itself.
        state.x152 = state.x0 & ~state.x78;
        state.x94 = state.x62 & ~state.x152;
        state.x64 = state.x62 & ~state.x152;
        state.x64 ^= state.x30;
        state.x67 = state.x62 & ~state.x152;
        state.x67 ^= state.x78;
        state.x67 |= state.x54;
        state.x152 = state.x62 & ~state.x152;
        // x69 and x139 combine x30 with x160, x163, x38, x108 and x6. Here x69 is an intermediate
        // that is fully consumed by x139 before x69 is reassigned below.
        state.x69 = state.x30 | state.x160;
        state.x69 ^= state.x163;
        state.x69 ^= state.x38;
        state.x139 = state.x108 & ~state.x30;
        state.x139 &= state.x38;
        state.x139 ^= state.x163;
        state.x139 &= ~state.x6;
        state.x139 ^= state.x69;
        state.x69 = state.x160 & ~state.x30;
        state.x69 ^= state.x59;
        state.x69 &= state.x38;
        // x97 is a short-lived temporary that takes three different values in this stretch: x30 |
        // x0 here, x116 ^ x54 next, and later x30 ^ x0. Each read of x97 must be matched to the
        // nearest assignment above it.
        state.x97 = state.x30 | state.x0;
        state.x87 = state.x62 & ~state.x97;
        // Together with the previous step this equals x62 | x97. When x97=1, the AND-NOT gives 0
        // and the XOR restores 1; when x97=0, the result is x62. The next step therefore leaves
        // x54 & ~(x62 | x30 | x0).
        state.x87 ^= state.x97;
        state.x87 = state.x54 & ~state.x87;
        state.x111 = state.x62 & state.x97;
        state.x111 ^= state.x30;
        state.x114 ^= state.x111;
        state.x114 |= state.x38;
        state.x111 = state.x54 & state.x111;
        state.x162 = state.x97 | state.x54;
        state.x116 ^= state.x97;
        state.x97 = state.x116 ^ state.x54;
        // x18 starts as x30 & ~x0, the mirror of x147 (x0 & ~x30) built further down. Both act as
        // selectors for the x62/x54 mixing in this block.
        state.x18 = state.x30 & ~state.x0;
        state.x152 = state.x18 ^ state.x152;
        state.x152 &= ~state.x54;
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = state.x18 & ~state.x54;
        state.x130 ^= state.x116;
        state.x130 |= state.x38;
        state.x96 = state.x18 ^ state.x96;
        state.x116 = state.x62 & state.x18;
        state.x116 ^= state.x78;
        state.x116 = state.x54 & ~state.x116;
        state.x116 = state.x96 ^ state.x116;
        state.x116 &= ~state.x38;
        state.x116 = state.x97 ^ state.x116;
        state.x18 = state.x62 & state.x18;
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 &= ~state.x38;
        state.x96 = state.x62 & state.x97;
        state.x96 ^= state.x78;
        state.x99 = state.x62 & ~state.x97;
        state.x99 ^= state.x78;
        // These two steps reduce to x60 & x30. A lane with x60=1 and x30=0 gives 1 ^ 1 = 0, and
        // one with x60=1 and x30=1 gives 0 ^ 1 = 1. The alternating XOR with x30 and the masks by
        // x38 and ~x6 then shape x78. The final step keeps only lanes where x14 is set and that
        // intermediate is clear.
        state.x78 = state.x60 & ~state.x30;
        state.x78 ^= state.x60;
        state.x78 &= state.x38;
        state.x78 ^= state.x30;
        state.x78 &= ~state.x6;
        state.x78 ^= state.x30;
        state.x78 = state.x14 & ~state.x78;
        // x147 = x0 & ~x30 is kept through the rest of this block. It feeds x144, x99 and x66 and
        // is later XORed into x94, so it must not be overwritten before then.
        state.x147 = state.x0 & ~state.x30;
        state.x144 = state.x62 & state.x147;
        state.x66 = state.x54 & ~state.x144;
        state.x66 = state.x64 ^ state.x66;
        state.x66 |= state.x38;
        state.x66 ^= state.x111;
        state.x144 = state.x54 & state.x144;
        state.x144 ^= state.x99;
        state.x99 = state.x62 & state.x147;
        state.x99 ^= state.x97;
        state.x141 ^= state.x99;
        state.x141 |= state.x38;
        // This pair equals x147 & ~x62. A lane with x62=1 and x147=1 gives 1 ^ 1 = 0; one with
        // x62=0 and x147=1 gives 0 ^ 1 = 1.
        state.x99 = state.x62 & state.x147;
        state.x99 ^= state.x147;
        state.x99 = state.x54 & state.x99;
        state.x99 ^= state.x18;
        state.x130 ^= state.x99;
        state.x130 &= state.x46;
        state.x130 ^= state.x66;
        // First write to x121 in this call. From here on x121 masks x161, x76 and x130, and later
        // the blocks driven by x29 and by x51, so all of those see the updated value.
        state.x121 ^= state.x130;
        state.x161 |= state.x121;
        state.x76 &= ~state.x121;
        state.x130 = state.x121 | state.x157;
        state.x66 = state.x54 & state.x147;
        state.x66 ^= state.x153;
        state.x66 &= ~state.x38;
        state.x66 ^= state.x144;
        state.x66 = state.x46 & ~state.x66;
        state.x66 ^= state.x116;
        // x9 is updated here. Together with x134, x115 and x89 it drives the block below, where
        // x66, x116, x144, x153 and x151 are all reused as scratch. Every read in that block
        // refers to the latest assignment above it.
        state.x9 ^= state.x66;
        state.x66 = state.x9 & state.x134;
        state.x116 = state.x66 & ~state.x115;
        state.x144 = state.x66 & ~state.x115;
        state.x137 ^= state.x66;
        state.x66 = state.x9 & ~state.x134;
        state.x153 = state.x66 & ~state.x115;
        // x66 & ~x115 XOR x66 equals x66 & x115. A lane with x66=1 and x115=1 gives 0 ^ 1 = 1;
        // with x115=0 it gives 1 ^ 1 = 0.
        state.x153 ^= state.x66;
        state.x99 = state.x66 ^ state.x115;
        state.x18 = state.x89 & ~state.x99;
        state.x97 = state.x89 & state.x99;
        state.x97 ^= state.x137;
        state.x66 &= state.x89;
        state.x66 ^= state.x153;
        state.x153 = state.x134 ^ state.x9;
        state.x137 = state.x153 & ~state.x89;
        state.x151 = state.x153 ^ state.x151;
        state.x111 = state.x89 & state.x151;
        state.x64 = state.x89 & ~state.x151;
        state.x64 ^= state.x9;
        state.x74 = state.x134 | state.x9;
        // Masking x9 back out of x134 | x9 leaves x134 & ~x9. The same value is rebuilt directly
        // into x151 a little further down.
        state.x124 = state.x74 & ~state.x9;
        state.x143 = state.x89 | state.x124;
        state.x143 ^= state.x99;
        state.x164 ^= state.x124;
        state.x124 = state.x164 & state.x89;
        state.x124 ^= state.x9;
        state.x164 &= state.x89;
        state.x116 ^= state.x74;
        state.x164 ^= state.x116;
        state.x86 ^= state.x74;
        state.x86 &= ~state.x89;
        state.x116 = state.x9 & ~state.x115;
        state.x116 ^= state.x134;
        state.x116 &= ~state.x89;
        state.x116 ^= state.x151;
        state.x151 = state.x134 & ~state.x9;
        state.x144 ^= state.x151;
        state.x18 ^= state.x144;
        state.x144 = state.x151 & ~state.x115;
        state.x144 ^= state.x74;
        // The x144 just formed is folded into both x111 and x137. Both XORs must stay before x144
        // is next reassigned, or they would pick up a different value.
        state.x111 ^= state.x144;
        state.x137 ^= state.x144;
        state.x151 &= ~state.x115;
        state.x151 ^= state.x9;
        state.x158 ^= state.x151;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 ^= state.x153;
        state.x94 ^= state.x147;
        state.x94 &= state.x54;
        state.x94 ^= state.x96;
        state.x67 ^= state.x94;
        // x94 is rebuilt from x126, x30, x38 and x6. The earlier x94, which was XORed into x67
        // just above, is no longer needed.
        state.x94 = state.x126 ^ state.x30;
        state.x94 &= ~state.x38;
        state.x94 ^= state.x126;
        state.x94 |= state.x6;
        state.x126 = state.x60 & ~state.x30;
        state.x65 ^= state.x126;
        state.x65 |= state.x6;
        state.x96 = state.x126 & state.x38;
        state.x96 ^= state.x163;
        state.x96 |= state.x6;
        state.x96 ^= state.x126;
        state.x96 &= state.x14;
        state.x96 ^= state.x139;
        // x96 is complete only after this XOR with x33. The x33 read here is its incoming value,
        // because x33 is overwritten much later. Below, x96 works with x41, x57 and x3 as the main
        // selector for many outputs.
        state.x96 ^= state.x33;
        state.x164 &= ~state.x96;
        state.x164 ^= state.x137;
        state.x137 = state.x96 & ~state.x41;
        state.x139 = state.x57 & state.x137;
        state.x137 ^= state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 |= state.x96;
        // x137 = x41 | x96 is a fixed reference for the following steps. Where it is XORed into
        // x131 and x144, the value must be this one and not a later reassignment.
        state.x137 = state.x41 | state.x96;
        state.x126 = state.x57 & ~state.x137;
        state.x126 ^= state.x96;
        state.x126 &= state.x3;
        state.x163 = state.x57 & state.x137;
        state.x147 = state.x57 & ~state.x137;
        state.x153 = state.x3 & ~state.x147;
        state.x153 ^= state.x128;
        state.x128 = state.x137 & ~state.x96;
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x3 | state.x144;
        state.x131 ^= state.x137;
        state.x126 ^= state.x131;
        state.x131 = state.x96 & state.x41;
        state.x99 = state.x3 | state.x131;
        state.x100 = state.x131 ^ state.x57;
        state.x100 ^= state.x3;
        state.x138 = state.x96 & ~state.x131;
        state.x139 ^= state.x138;
        // x72 becomes ((x72 ^ x138) | x3) ^ x57, using its own incoming value. It is completed
        // later by OR with x49 and XOR with x127.
        state.x72 ^= state.x138;
        state.x72 |= state.x3;
        state.x72 ^= state.x57;
        state.x150 ^= state.x138;
        state.x138 = state.x3 & ~state.x150;
        state.x106 = state.x41 ^ state.x96;
        state.x163 ^= state.x106;
        state.x163 |= state.x3;
        state.x155 = state.x57 & state.x106;
        state.x155 ^= state.x131;
        state.x155 &= ~state.x3;
        state.x155 ^= state.x150;
        state.x150 = state.x57 & state.x106;
        state.x150 ^= state.x128;
        state.x150 = state.x3 & ~state.x150;
        state.x106 = state.x57 & ~state.x106;
        state.x106 ^= state.x137;
        state.x106 |= state.x3;
        state.x106 ^= state.x147;
        state.x79 ^= state.x96;
        state.x163 ^= state.x79;
        state.x127 ^= state.x79;
        state.x124 |= state.x96;
        state.x124 ^= state.x66;
        state.x66 = state.x3 & ~state.x96;
        state.x66 ^= state.x139;
        state.x18 &= ~state.x96;
        state.x18 ^= state.x97;
        state.x64 &= ~state.x96;
        state.x64 ^= state.x151;
        // x57 & ~x96 XOR x96 equals x57 | x96. Lanes (x57, x96) = (0,1) give 0 ^ 1 = 1, (1,0) give
        // 1 ^ 0 = 1, and (0,0) give 0.
        state.x151 = state.x57 & ~state.x96;
        state.x151 ^= state.x96;
        state.x150 ^= state.x151;
        state.x151 |= state.x3;
        state.x111 &= ~state.x96;
        state.x111 ^= state.x116;
        state.x86 |= state.x96;
        state.x86 ^= state.x143;
        // x143 and x59 are reused with new meanings built from x75, x108 and x160. x71 takes the
        // first x143 before it is overwritten.
        state.x143 = state.x75 & ~state.x30;
        state.x143 ^= state.x59;
        state.x59 = state.x143 & state.x38;
        state.x71 ^= state.x143;
        state.x143 = state.x108 & ~state.x30;
        state.x143 ^= state.x160;
        state.x59 ^= state.x143;
        state.x59 |= state.x6;
        state.x75 &= ~state.x30;
        state.x75 ^= state.x108;
        state.x75 &= state.x38;
        // x160 = x30 ^ x62 is shared by three accumulators: x162 (and through it x141), and x87.
        // All three must read it before x160 is reassigned.
        state.x160 = state.x30 ^ state.x62;
        state.x162 ^= state.x160;
        state.x141 ^= state.x162;
        state.x87 ^= state.x160;
        state.x114 ^= state.x87;
        state.x114 = state.x46 & ~state.x114;
        state.x114 ^= state.x67;
        // x11 receives its only write in this call here. It is later read as a mask (x160 &= ~x11)
        // near the end of the method.
        state.x11 ^= state.x114;
        state.x114 = state.x30 | state.x60;
        state.x114 ^= state.x92;
        state.x69 ^= state.x114;
        state.x75 ^= state.x114;
        state.x59 ^= state.x75;
        state.x75 = state.x30 | state.x60;
        state.x75 ^= state.x22;
        state.x75 &= ~state.x38;
        state.x75 |= state.x6;
        state.x75 ^= state.x69;
        state.x75 = state.x14 & ~state.x75;
        state.x69 = state.x30 | state.x108;
        state.x69 &= state.x38;
        state.x69 ^= state.x143;
        state.x94 ^= state.x69;
        state.x78 ^= state.x94;
        // x29 takes its new value here. x78 is reused right after for x45 ^ x29, so the x78 folded
        // into x29 is the one built in the preceding steps.
        state.x29 ^= state.x78;
        state.x78 = state.x45 ^ state.x29;
        state.x95 |= state.x29;
        state.x95 ^= state.x73;
        state.x73 = state.x95 & ~state.x121;
        state.x95 = state.x121 & ~state.x95;
        state.x113 &= ~state.x29;
        state.x113 ^= state.x110;
        state.x73 ^= state.x113;
        state.x34 ^= state.x73;
        state.x95 ^= state.x113;
        state.x149 ^= state.x95;
        state.x145 &= ~state.x29;
        state.x145 ^= state.x85;
        state.x85 = state.x145 & ~state.x121;
        state.x145 = state.x121 & ~state.x145;
        state.x95 = state.x45 & ~state.x29;
        // x113 and x73 receive the same value, x95 & ~x37. Each is then developed separately, x113
        // through the x53 block and x73 through x103 and x25.
        state.x113 = state.x95 & ~state.x37;
        state.x73 = state.x95 & ~state.x37;
        state.x110 = state.x45 & state.x29;
        state.x94 = state.x29 & ~state.x110;
        state.x69 = state.x37 | state.x94;
        // (x29 | x45) & ~x29 equals x45 & ~x29. A lane with x29=0 and x45=1 gives 1, and any lane
        // with x29=1 gives 0.
        state.x143 = state.x29 | state.x45;
        state.x143 &= ~state.x29;
        state.x107 |= state.x29;
        state.x107 ^= state.x120;
        state.x85 ^= state.x107;
        state.x62 ^= state.x85;
        state.x145 ^= state.x107;
        state.x52 ^= state.x145;
        state.x145 = state.x29 & ~state.x45;
        state.x122 ^= state.x30;
        state.x68 ^= state.x122;
        state.x68 &= ~state.x38;
        state.x68 ^= state.x152;
        state.x68 &= state.x46;
        state.x68 ^= state.x141;
        // x61 is updated here. With x15, x23, x31, x7 and x39 it feeds a long run of temporaries
        // that ends in x50, x122, x54 and x32.
        state.x61 ^= state.x68;
        state.x68 = state.x31 | state.x61;
        state.x141 = state.x15 & ~state.x61;
        state.x152 = state.x15 & ~state.x61;
        state.x122 = state.x15 & state.x61;
        state.x122 = state.x31 & ~state.x122;
        state.x133 ^= state.x61;
        state.x107 = state.x61 & ~state.x23;
        state.x85 = state.x15 & state.x107;
        state.x120 = state.x61 & ~state.x107;
        state.x114 = state.x31 & ~state.x120;
        state.x92 = state.x15 & ~state.x107;
        state.x92 ^= state.x107;
        state.x67 = state.x61 & state.x23;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 &= state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = state.x15 & ~state.x61;
        state.x162 &= state.x31;
        state.x162 ^= state.x140;
        state.x162 = state.x7 & ~state.x162;
        state.x140 = state.x15 & ~state.x61;
        state.x140 ^= state.x107;
        state.x107 = state.x15 & state.x61;
        state.x107 ^= state.x67;
        state.x116 = state.x107 & state.x31;
        // x107 & ~x31 XOR x107 leaves x107 & x31. The next step masks that with x7 and then ORs in
        // x39.
        state.x97 = state.x107 & ~state.x31;
        state.x97 ^= state.x107;
        state.x97 = state.x7 & state.x97;
        state.x97 |= state.x39;
        state.x107 = state.x15 & state.x61;
        state.x139 = state.x15 & ~state.x61;
        state.x139 ^= state.x67;
        state.x139 &= state.x31;
        state.x139 ^= state.x133;
        state.x139 = state.x7 & state.x139;
        state.x133 = state.x23 ^ state.x61;
        state.x107 = state.x133 ^ state.x107;
        state.x107 &= ~state.x31;
        state.x107 ^= state.x140;
        state.x67 = state.x15 & ~state.x133;
        state.x67 &= state.x31;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x7 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        // x136 accumulates x87 here. It is reused as scratch in the x51 block further down, so
        // this value must be consumed, in x122, before that point.
        state.x136 ^= state.x87;
        state.x87 = state.x61 & ~state.x110;
        state.x133 = state.x23 & ~state.x61;
        state.x68 = state.x31 & ~state.x133;
        state.x68 ^= state.x140;
        state.x68 = state.x7 & state.x68;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = state.x31 & ~state.x152;
        state.x140 ^= state.x120;
        state.x68 = state.x140 ^ state.x68;
        state.x68 &= ~state.x39;
        state.x68 = state.x116 ^ state.x68;
        state.x50 ^= state.x68;
        state.x152 = state.x31 & ~state.x152;
        state.x152 ^= state.x92;
        state.x162 = state.x152 ^ state.x162;
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        state.x122 |= state.x39;
        state.x122 ^= state.x136;
        state.x122 ^= state.x28;
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 &= ~state.x39;
        state.x139 = state.x162 ^ state.x139;
        // x54 is rewritten here. Every earlier read of x54 in this call used the incoming value,
        // while the later reads paired with x0 use this new one.
        state.x54 ^= state.x139;
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & ~state.x139;
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        state.x32 ^= state.x97;
        // x108 is narrowed with ~x30, then passed through x60, x38 and x6, and finally XORed with
        // x71. x71 must already hold the x143-derived value accumulated earlier.
        state.x108 &= ~state.x30;
        state.x108 = state.x60 ^ state.x108;
        state.x108 &= state.x38;
        state.x108 |= state.x6;
        state.x108 = state.x71 ^ state.x108;
        state.x75 ^= state.x108;
        // x55 is updated here and immediately used as a mask: x48 keeps only lanes clear in x55,
        // and x91 becomes x55 with its own incoming bits cleared.
        state.x55 ^= state.x75;
        state.x48 &= ~state.x55;
        state.x91 = state.x55 & ~state.x91;
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x38 & ~state.x75;
        state.x65 ^= state.x75;
        state.x65 &= state.x14;
        state.x65 ^= state.x59;
        // x51 is updated and then spread across x5, x27 and x121 to build x65, x97, x107, x133,
        // x71, x152 and x136. x142 also absorbs x51 before x142 is reused as scratch.
        state.x51 ^= state.x65;
        state.x142 ^= state.x51;
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 |= state.x121;
        state.x65 |= state.x27;
        state.x75 = state.x51 & ~state.x5;
        state.x108 = state.x75 & ~state.x27;
        state.x71 = state.x75 & ~state.x121;
        state.x97 = state.x75 ^ state.x27;
        state.x97 ^= state.x121;
        // x75 is x51 & ~x5, so x51 & ~x75 equals x51 & x5. A lane with x51=1 and x5=1 gives x75=0
        // and a result of 1; with x5=0 it gives x75=1 and a result of 0.
        state.x139 = state.x51 & ~state.x75;
        state.x107 = state.x121 | state.x139;
        state.x107 ^= state.x51;
        state.x133 = state.x139 ^ state.x27;
        state.x133 &= ~state.x121;
        state.x133 ^= state.x157;
        state.x65 ^= state.x139;
        state.x65 &= ~state.x121;
        state.x65 ^= state.x51;
        state.x139 = state.x75 & ~state.x27;
        state.x157 = state.x27 | state.x75;
        state.x76 ^= state.x157;
        state.x157 = state.x51 & ~state.x27;
        state.x162 = state.x51 & state.x5;
        state.x67 = state.x5 ^ state.x51;
        state.x85 = state.x67 & ~state.x27;
        state.x85 ^= state.x162;
        state.x161 ^= state.x85;
        state.x85 = state.x67 & ~state.x27;
        state.x85 ^= state.x75;
        state.x157 ^= state.x67;
        state.x157 |= state.x121;
        state.x75 = state.x5 & ~state.x51;
        state.x162 = state.x27 | state.x75;
        state.x162 ^= state.x67;
        state.x157 ^= state.x162;
        state.x162 = state.x27 | state.x75;
        state.x162 ^= state.x5;
        state.x152 = state.x121 | state.x162;
        state.x71 ^= state.x162;
        // x75 now holds x5 & ~x51, so OR-ing with x51 yields x5 | x51. The next steps rebuild x162
        // & ~x27 three times, each copy going to a different target before the next overwrite.
        state.x162 = state.x75 | state.x51;
        state.x136 = state.x162 & ~state.x27;
        state.x130 ^= state.x136;
        state.x59 ^= state.x136;
        state.x136 = state.x162 & ~state.x27;
        state.x136 ^= state.x51;
        state.x152 ^= state.x136;
        state.x136 = state.x162 & ~state.x27;
        state.x136 ^= state.x67;
        state.x136 |= state.x121;
        state.x139 ^= state.x162;
        state.x136 ^= state.x139;
        state.x139 = state.x75 & ~state.x27;
        state.x139 ^= state.x67;
        state.x139 |= state.x121;
        state.x139 ^= state.x142;
        state.x108 ^= state.x75;
        state.x108 ^= state.x121;
        // x1, x25 and x33 are read here with values that the following block then replaces as
        // scratch. x17 is also read with its incoming value before its later overwrite.
        state.x1 = state.x17 & ~state.x1;
        state.x25 = state.x1 & ~state.x25;
        state.x25 = state.x33 & ~state.x25;
        state.x80 ^= state.x25;
        state.x80 |= state.x63;
        state.x80 ^= state.x103;
        // x12 is updated here and is the common factor of the next block: each temporary is x12
        // masked against x4, x20, x112, x146, x101 or x129. Several of those use their own
        // incoming value once before being overwritten.
        state.x12 ^= state.x80;
        state.x80 = state.x12 & ~state.x101;
        state.x80 &= ~state.x36;
        state.x103 = state.x12 & state.x4;
        state.x103 ^= state.x20;
        state.x25 = state.x4 ^ state.x12;
        state.x33 = state.x12 & ~state.x112;
        state.x33 ^= state.x112;
        state.x33 |= state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 ^= state.x70;
        state.x70 = state.x12 & ~state.x146;
        state.x70 ^= state.x112;
        state.x17 = state.x70 | state.x36;
        state.x17 ^= state.x25;
        state.x70 |= state.x36;
        state.x70 ^= state.x1;
        state.x70 |= state.x28;
        state.x1 = state.x12 & ~state.x20;
        state.x1 ^= state.x98;
        state.x33 ^= state.x1;
        // x104 and x129 each read their incoming value here for the only time, as x12 & x104 and
        // x12 & ~x129.
        state.x104 = state.x12 & state.x104;
        state.x104 |= state.x36;
        state.x1 = state.x12 & ~state.x4;
        state.x1 ^= state.x146;
        state.x104 ^= state.x1;
        state.x70 ^= state.x104;
        state.x129 = state.x12 & ~state.x129;
        state.x129 ^= state.x101;
        state.x80 ^= state.x129;
        state.x129 = state.x12 & ~state.x146;
        state.x129 &= ~state.x36;
        state.x129 ^= state.x103;
        state.x129 &= ~state.x28;
        state.x129 ^= state.x17;
        state.x146 = state.x12 & state.x146;
        state.x146 ^= state.x112;
        state.x77 ^= state.x146;
        state.x77 |= state.x28;
        state.x77 ^= state.x33;
        // x33 becomes (x58 & ~x77) ^ x70 and is folded into x63. The rest of this block then keys
        // on x63 together with x31, x39, x55 and x47.
        state.x33 = state.x58 & ~state.x77;
        state.x33 ^= state.x70;
        state.x63 ^= state.x33;
        state.x33 = state.x31 & ~state.x63;
        state.x112 = state.x39 & ~state.x33;
        state.x17 = state.x33 ^ state.x39;
        state.x17 &= ~state.x55;
        state.x103 = state.x39 & state.x33;
        state.x103 &= ~state.x55;
        state.x103 ^= state.x33;
        state.x101 = state.x31 & ~state.x33;
        state.x104 = state.x39 & ~state.x101;
        state.x104 ^= state.x101;
        state.x101 = state.x39 & ~state.x101;
        state.x101 |= state.x55;
        state.x1 = state.x39 & ~state.x33;
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x39 & state.x98;
        state.x25 ^= state.x33;
        state.x142 = state.x39 & state.x98;
        state.x67 = state.x98 ^ state.x39;
        state.x67 &= ~state.x55;
        state.x112 ^= state.x98;
        state.x101 ^= state.x112;
        // x98 is reused: the earlier x98 has already gone into x112, x101 and x142. This fresh
        // value is folded into x48 before x98 is rebuilt again.
        state.x98 = state.x39 & ~state.x98;
        state.x98 ^= state.x33;
        state.x48 ^= state.x98;
        state.x48 = state.x47 & ~state.x48;
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x39 & state.x98;
        state.x98 ^= state.x31;
        state.x98 |= state.x55;
        state.x33 = state.x39 & ~state.x63;
        state.x98 ^= state.x33;
        state.x124 = state.x63 & ~state.x124;
        state.x124 ^= state.x64;
        // Second write to x12 in this call. The x12 read by the preceding block is the one from
        // the earlier update.
        state.x12 ^= state.x124;
        state.x164 &= ~state.x63;
        state.x164 ^= state.x86;
        // x30 is rewritten here after serving as input to almost every earlier block. Later reads
        // that pair it with x60, x22, x14 and x54 see the new value.
        state.x30 ^= state.x164;
        state.x164 = state.x63 | state.x31;
        state.x118 ^= state.x164;
        state.x124 = state.x55 & ~state.x118;
        state.x124 ^= state.x104;
        state.x124 = state.x47 & ~state.x124;
        state.x118 |= state.x55;
        state.x64 = state.x55 & ~state.x164;
        state.x64 ^= state.x112;
        state.x64 &= state.x47;
        state.x112 = state.x39 & state.x63;
        state.x111 = state.x63 & ~state.x111;
        state.x111 ^= state.x86;
        // x26 is updated. With x34 and x50 it forms the masks x86, x33, x162, x114, x160 and x92
        // used by the x105 block further down.
        state.x26 ^= state.x111;
        state.x111 = state.x50 & state.x26;
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x34 & state.x26;
        state.x162 = state.x34 & ~state.x26;
        state.x114 = state.x26 | state.x162;
        state.x160 = state.x26 & ~state.x34;
        state.x92 = state.x26 | state.x34;
        // x39 & ~x63 XOR x63 equals x39 | x63. A lane with x63=1 gives 0 ^ 1 = 1; one with x63=0
        // gives x39.
        state.x68 = state.x39 & ~state.x63;
        state.x68 ^= state.x63;
        state.x116 = state.x68 & ~state.x55;
        state.x158 &= state.x63;
        state.x158 ^= state.x18;
        state.x40 ^= state.x158;
        state.x123 ^= state.x63;
        state.x91 ^= state.x123;
        state.x67 ^= state.x123;
        state.x67 &= state.x47;
        state.x67 ^= state.x91;
        state.x91 = state.x63 & ~state.x31;
        state.x142 ^= state.x91;
        state.x17 ^= state.x142;
        state.x48 ^= state.x17;
        state.x125 ^= state.x91;
        state.x125 &= ~state.x55;
        state.x125 ^= state.x25;
        state.x125 &= state.x47;
        state.x125 ^= state.x103;
        state.x125 |= state.x89;
        state.x112 ^= state.x91;
        state.x112 = state.x47 & ~state.x112;
        state.x112 ^= state.x101;
        state.x125 ^= state.x112;
        state.x8 ^= state.x125;
        // x39 & x91 XOR x91 leaves x91 & ~x39. A lane with x91=1 and x39=0 gives 0 ^ 1 = 1; one
        // with x39=1 gives 1 ^ 1 = 0.
        state.x125 = state.x39 & state.x91;
        state.x125 ^= state.x91;
        state.x125 &= ~state.x55;
        state.x125 ^= state.x164;
        state.x124 ^= state.x125;
        state.x124 &= ~state.x89;
        state.x124 ^= state.x48;
        state.x124 ^= state.x58;
        state.x1 ^= state.x91;
        state.x116 ^= state.x1;
        state.x64 ^= state.x116;
        state.x91 |= state.x31;
        state.x116 = state.x91 ^ state.x39;
        state.x116 &= ~state.x55;
        state.x116 ^= state.x68;
        state.x116 = state.x47 & ~state.x116;
        state.x116 ^= state.x98;
        state.x116 |= state.x89;
        state.x116 ^= state.x67;
        // x60 is updated, and the following assignments immediately derive x116, x67, x98, x68, x1
        // and x48 from x60 and the new x30.
        state.x60 ^= state.x116;
        // (x30 | x60) ^ x60 equals x30 & ~x60. Lanes (x30, x60) = (1,0) give 1 ^ 0 = 1, and (1,1)
        // give 1 ^ 1 = 0.
        state.x116 = state.x30 | state.x60;
        state.x116 ^= state.x60;
        state.x67 = state.x60 & ~state.x30;
        state.x98 = state.x60 & ~state.x122;
        state.x68 = state.x60 & ~state.x30;
        state.x1 = state.x30 | state.x60;
        state.x48 = state.x60 & ~state.x30;
        state.x91 = state.x39 & state.x91;
        state.x91 ^= state.x164;
        state.x118 ^= state.x91;
        state.x118 &= state.x47;
        state.x91 |= state.x55;
        state.x91 ^= state.x104;
        state.x118 ^= state.x91;
        state.x118 &= ~state.x89;
        state.x118 ^= state.x64;
        // x10 is rewritten here. Its earlier read, which masked x96 near the top, used the
        // incoming value. The x105 block below uses this one.
        state.x10 ^= state.x118;
        state.x77 &= ~state.x58;
        state.x77 ^= state.x70;
        // x53 is updated and then combined with x29, x45, x37, x110, x78, x94 and x61 to build
        // x113, x73, x91, x69 and x77.
        state.x53 ^= state.x77;
        state.x77 = state.x29 ^ state.x53;
        state.x77 &= ~state.x37;
        state.x70 = state.x53 & state.x110;
        state.x70 &= ~state.x37;
        state.x118 = state.x53 & state.x145;
        state.x118 ^= state.x78;
        state.x118 &= ~state.x37;
        state.x64 = state.x53 & state.x78;
        state.x64 ^= state.x78;
        state.x91 = state.x53 & ~state.x29;
        state.x91 &= state.x37;
        state.x104 = state.x53 & ~state.x45;
        state.x113 ^= state.x104;
        state.x113 &= state.x61;
        state.x104 = state.x53 & ~state.x45;
        state.x104 ^= state.x94;
        state.x118 ^= state.x104;
        state.x113 ^= state.x118;
        state.x113 |= state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 ^= state.x37;
        // x53 & ~x29 XOR x29 equals x53 | x29. A lane with x29=1 gives 0 ^ 1 = 1; with x29=0 it
        // gives x53.
        state.x104 = state.x53 & ~state.x29;
        state.x104 ^= state.x29;
        state.x164 = state.x104 & ~state.x37;
        state.x164 ^= state.x78;
        state.x104 |= state.x37;
        state.x104 ^= state.x53;
        state.x104 &= state.x61;
        state.x104 ^= state.x164;
        state.x113 ^= state.x104;
        // x2 takes its new value here, while its earlier read at the top used the old one. The x2
        // masks in the x105 block below depend on this value.
        state.x2 ^= state.x113;
        state.x113 = state.x2 & ~state.x149;
        state.x104 = state.x2 & ~state.x149;
        state.x164 = state.x162 & state.x2;
        state.x164 |= state.x10;
        // x2 & ~x149 XOR x2 leaves x2 & x149. This x125 is masked once more, by ~x135, near the
        // end.
        state.x125 = state.x2 & ~state.x149;
        state.x125 ^= state.x2;
        state.x112 = state.x86 & ~state.x2;
        state.x101 = state.x2 & ~state.x160;
        state.x101 &= ~state.x10;
        state.x103 = state.x53 & ~state.x29;
        state.x103 ^= state.x110;
        state.x73 ^= state.x103;
        state.x73 &= state.x61;
        state.x103 = state.x53 & state.x110;
        state.x103 ^= state.x78;
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 &= state.x61;
        state.x91 ^= state.x70;
        state.x91 |= state.x7;
        state.x25 |= state.x37;
        state.x25 ^= state.x64;
        state.x73 ^= state.x25;
        state.x95 = state.x53 & state.x95;
        state.x95 ^= state.x29;
        state.x69 ^= state.x95;
        state.x69 = state.x61 & ~state.x69;
        state.x145 ^= state.x53;
        state.x95 = state.x53 & ~state.x110;
        state.x95 ^= state.x143;
        state.x95 = state.x37 & ~state.x95;
        state.x95 ^= state.x103;
        state.x87 ^= state.x95;
        state.x91 ^= state.x87;
        // x4 is updated here. Its earlier reads alongside x12 used the incoming value. The x26/x50
        // masks built next use this one.
        state.x4 ^= state.x91;
        state.x91 = state.x12 & state.x4;
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 ^= state.x87;
        state.x143 = state.x4 & ~state.x26;
        state.x25 = state.x4 & ~state.x143;
        state.x64 = state.x50 & ~state.x25;
        state.x70 = state.x50 & ~state.x143;
        state.x17 = state.x50 & state.x143;
        state.x142 = state.x50 & state.x143;
        state.x123 = state.x50 & state.x143;
        state.x123 ^= state.x26;
        state.x95 ^= state.x143;
        state.x158 = state.x50 & state.x143;
        state.x143 = state.x50 & ~state.x143;
        state.x143 ^= state.x26;
        // x50 & ~x4 XOR x4 equals x50 | x4. A lane with x4=1 gives 0 ^ 1 = 1; one with x4=0 gives
        // x50.
        state.x18 = state.x50 & ~state.x4;
        state.x18 ^= state.x4;
        state.x140 = state.x26 ^ state.x4;
        state.x70 ^= state.x140;
        state.x120 = state.x50 & ~state.x140;
        state.x120 ^= state.x87;
        state.x87 = state.x50 & state.x140;
        state.x87 ^= state.x25;
        state.x25 = state.x26 | state.x4;
        state.x158 ^= state.x25;
        state.x64 ^= state.x25;
        state.x141 = state.x50 & ~state.x4;
        state.x141 ^= state.x140;
        state.x79 = state.x50 & ~state.x4;
        state.x79 ^= state.x25;
        state.x25 = state.x26 & ~state.x4;
        state.x147 = state.x50 & state.x25;
        state.x142 ^= state.x25;
        state.x137 = state.x25 | state.x4;
        state.x128 = state.x50 & state.x137;
        state.x128 ^= state.x140;
        state.x131 = state.x50 & state.x137;
        state.x131 ^= state.x26;
        state.x154 = state.x53 & ~state.x94;
        state.x154 ^= state.x78;
        state.x154 |= state.x37;
        state.x154 ^= state.x103;
        state.x69 ^= state.x154;
        state.x69 &= ~state.x7;
        state.x69 ^= state.x73;
        // x16 is updated, and x32 is paired with it. The following pair gives x16 | x32, since x16
        // & ~x32 XOR x32 restores every lane where x32 is set.
        state.x16 ^= state.x69;
        state.x69 = state.x16 & ~state.x32;
        state.x69 ^= state.x32;
        state.x73 = state.x16 & ~state.x32;
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x16 & state.x32;
        state.x94 = state.x53 & ~state.x94;
        state.x94 ^= state.x110;
        state.x77 ^= state.x94;
        state.x94 = state.x61 & ~state.x77;
        state.x94 ^= state.x118;
        state.x77 = state.x61 & state.x77;
        state.x118 = state.x45 ^ state.x53;
        state.x118 &= ~state.x37;
        state.x118 ^= state.x145;
        state.x77 ^= state.x118;
        state.x77 &= ~state.x7;
        state.x77 ^= state.x94;
        // x22 is rewritten after its earlier read in the x75 chain. The x60/x22/x30 combinations
        // that follow use the new value.
        state.x22 ^= state.x77;
        state.x77 = state.x60 | state.x22;
        state.x48 ^= state.x77;
        state.x94 = state.x77 & ~state.x60;
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 ^= state.x77;
        state.x110 = state.x30 | state.x118;
        state.x78 = state.x60 & ~state.x118;
        state.x132 = state.x78 ^ state.x30;
        state.x68 ^= state.x22;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 ^= state.x118;
        state.x102 = state.x82 & ~state.x30;
        state.x102 ^= state.x77;
        state.x77 = state.x22 & ~state.x60;
        state.x110 ^= state.x77;
        state.x56 = state.x77 & ~state.x30;
        state.x56 ^= state.x60;
        state.x119 = state.x77 & ~state.x30;
        state.x77 &= ~state.x30;
        state.x77 ^= state.x82;
        // x88 collects x146, x28 and x80. It is kept until the x58 update near the end, which
        // reads it as x88 & ~x58.
        state.x88 ^= state.x146;
        state.x88 |= state.x28;
        state.x88 ^= state.x80;
        state.x80 = state.x58 & ~state.x88;
        state.x80 ^= state.x129;
        // x49 is updated and then ORed or AND-NOTed into x138, x72, x150, x144, x74, x155, x13 and
        // x151. Each of these uses the value prepared in the x96 block.
        state.x49 ^= state.x80;
        state.x138 |= state.x49;
        state.x138 ^= state.x99;
        state.x138 |= state.x134;
        state.x72 |= state.x49;
        state.x72 ^= state.x127;
        state.x150 |= state.x49;
        state.x150 ^= state.x66;
        state.x150 &= ~state.x134;
        state.x144 &= ~state.x49;
        state.x144 ^= state.x100;
        state.x74 |= state.x49;
        state.x74 ^= state.x106;
        state.x74 |= state.x134;
        state.x74 ^= state.x144;
        // x14 is rewritten here. Its earlier reads as a mask for x78, x96, x75 and x65 all used
        // the incoming value.
        state.x14 ^= state.x74;
        state.x74 = state.x14 | state.x30;
        state.x144 = state.x1 & ~state.x14;
        state.x155 |= state.x49;
        state.x155 ^= state.x163;
        state.x138 ^= state.x155;
        // x0 is rewritten after all its earlier reads with x30 and x62. The x54/x0 masks that
        // follow use the new value.
        state.x0 ^= state.x138;
        state.x138 = state.x32 & ~state.x0;
        state.x138 = state.x8 & ~state.x138;
        state.x155 = state.x54 & ~state.x0;
        state.x163 = state.x54 & ~state.x0;
        state.x106 = state.x54 & state.x0;
        state.x100 = state.x54 & state.x0;
        state.x100 = state.x30 & ~state.x100;
        state.x66 = state.x54 & ~state.x0;
        state.x73 &= state.x0;
        state.x154 &= ~state.x0;
        state.x127 = state.x54 & ~state.x0;
        state.x127 &= state.x30;
        state.x99 = state.x54 & ~state.x0;
        state.x13 &= ~state.x49;
        state.x13 ^= state.x153;
        state.x13 |= state.x134;
        state.x13 ^= state.x72;
        state.x36 ^= state.x13;
        state.x151 &= ~state.x49;
        state.x151 ^= state.x126;
        state.x150 ^= state.x151;
        // x105 is rewritten, while its only earlier read at the top used the old value. The block
        // below mixes it with x34, x160, x86, x92, x114 and x26 under masks of x2 and x10.
        state.x105 ^= state.x150;
        state.x150 = state.x105 & state.x160;
        state.x150 &= ~state.x2;
        state.x151 = state.x160 ^ state.x105;
        state.x151 |= state.x2;
        state.x126 = state.x105 & state.x34;
        state.x126 ^= state.x33;
        state.x33 = state.x126 & ~state.x2;
        state.x13 = state.x105 & state.x114;
        state.x13 |= state.x2;
        state.x72 = state.x105 & ~state.x92;
        state.x72 ^= state.x86;
        state.x112 ^= state.x72;
        state.x112 &= ~state.x10;
        state.x112 ^= state.x150;
        state.x150 = state.x105 & ~state.x34;
        state.x150 ^= state.x86;
        state.x13 ^= state.x150;
        // x105 & x34 XOR x34 leaves x34 & ~x105. A lane with x34=1 and x105=0 gives 0 ^ 1 = 1; one
        // with x105=1 gives 1 ^ 1 = 0.
        state.x150 = state.x105 & state.x34;
        state.x150 ^= state.x34;
        state.x150 |= state.x2;
        state.x162 = state.x105 & state.x162;
        state.x151 ^= state.x162;
        state.x151 |= state.x10;
        state.x162 = state.x105 & state.x34;
        state.x162 ^= state.x160;
        state.x162 &= ~state.x2;
        state.x162 ^= state.x126;
        state.x162 &= ~state.x10;
        state.x162 ^= state.x13;
        state.x13 = state.x2 | state.x105;
        state.x13 &= state.x10;
        state.x126 = state.x105 & ~state.x86;
        state.x126 ^= state.x34;
        state.x153 = state.x2 | state.x126;
        state.x80 = state.x105 & ~state.x34;
        state.x80 |= state.x2;
        state.x80 ^= state.x126;
        state.x92 = state.x105 & ~state.x92;
        state.x92 ^= state.x160;
        state.x126 = state.x105 & state.x160;
        state.x126 ^= state.x26;
        state.x126 |= state.x2;
        state.x126 ^= state.x72;
        state.x101 ^= state.x126;
        state.x126 = state.x105 & ~state.x26;
        state.x126 ^= state.x86;
        state.x150 ^= state.x126;
        state.x13 ^= state.x150;
        state.x150 |= state.x10;
        state.x150 ^= state.x80;
        state.x33 ^= state.x126;
        state.x33 |= state.x10;
        state.x33 ^= state.x92;
        state.x92 = state.x105 & ~state.x160;
        state.x92 ^= state.x34;
        state.x92 &= ~state.x2;
        state.x151 ^= state.x92;
        state.x114 = state.x105 & state.x114;
        state.x114 ^= state.x160;
        state.x153 ^= state.x114;
        state.x164 ^= state.x153;
        // x58 becomes x88 & ~x58 XOR x129, and is folded into x35. x35 then gates x161, x65, x75,
        // x97, x157, x130 and x76.
        state.x58 = state.x88 & ~state.x58;
        state.x58 ^= state.x129;
        state.x35 ^= state.x58;
        state.x161 |= state.x35;
        state.x161 ^= state.x133;
        state.x161 &= state.x43;
        state.x65 &= ~state.x35;
        state.x65 ^= state.x108;
        state.x75 |= state.x35;
        state.x75 ^= state.x97;
        // Combined with the next step this is x19 & ~(x19 & ~x35), which equals x19 & x35. A lane
        // with x19=1 and x35=1 gives x97=0 and x108=1; with x35=0 it gives x97=1 and x108=0.
        state.x97 = state.x19 & ~state.x35;
        state.x108 = state.x19 & ~state.x97;
        state.x133 = state.x3 | state.x108;
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        // x97 & ~x27 XOR x97 equals x97 & x27, that is x19 & ~x35 & x27, before masking with x57.
        state.x129 = state.x97 & ~state.x27;
        state.x129 ^= state.x97;
        state.x129 = state.x57 & state.x129;
        state.x157 &= ~state.x35;
        state.x157 ^= state.x152;
        state.x161 ^= state.x157;
        // x6 is rewritten here after its earlier reads as a mask. The pair that follows gives x6 &
        // ~x122: when x122=1, (x6 | 1) ^ 1 = 0; when x122=0, the result is x6.
        state.x6 ^= state.x161;
        state.x161 = state.x6 | state.x122;
        state.x161 ^= state.x122;
        state.x157 = state.x161 & state.x60;
        state.x161 &= state.x60;
        state.x152 = state.x60 & ~state.x6;
        state.x152 = state.x52 & ~state.x152;
        state.x88 = state.x6 | state.x122;
        state.x153 = state.x88 & ~state.x60;
        state.x88 |= state.x60;
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        state.x160 = state.x35 & ~state.x27;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & ~state.x160;
        state.x160 = state.x19 ^ state.x160;
        state.x160 |= state.x3;
        state.x160 = state.x129 ^ state.x160;
        state.x160 &= ~state.x11;
        state.x130 |= state.x35;
        state.x130 ^= state.x59;
        state.x130 = state.x43 & ~state.x130;
        state.x130 ^= state.x65;
        // x135 is updated. It then masks the pending x151, x101, x112, x33 and x125 results, which
        // land in x39, x45, x134 and x33.
        state.x135 = state.x130 ^ state.x135;
        state.x151 &= ~state.x135;
        state.x151 ^= state.x13;
        state.x39 = state.x151 ^ state.x39;
        state.x101 &= ~state.x135;
        state.x101 ^= state.x164;
        state.x45 = state.x101 ^ state.x45;
        state.x101 = state.x2 & ~state.x135;
        state.x112 |= state.x135;
        state.x112 ^= state.x162;
        state.x134 = state.x112 ^ state.x134;
        state.x33 |= state.x135;
        state.x33 ^= state.x150;
        state.x33 = state.x33 ^ state.x43;
        state.x125 &= ~state.x135;
        state.x76 |= state.x35;
        state.x76 ^= state.x107;
        state.x76 &= state.x43;
        // x107 = x35 ^ x19 goes into x159, which is XORed with x57 into x150 and then ORed with
        // x57.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 |= state.x57;
        state.x112 = state.x35 & ~state.x19;
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        state.x108 = state.x93 ^ state.x108;
        state.x108 &= ~state.x3;
        state.x164 = state.x112 & ~state.x27;
        state.x151 = state.x112 & ~state.x27;
        state.x151 ^= state.x97;
        state.x58 = state.x112 ^ state.x58;
        state.x13 = state.x57 & ~state.x58;
        state.x13 ^= state.x151;
        state.x108 ^= state.x13;
        state.x58 &= state.x57;
        state.x13 = state.x35 & ~state.x27;
        state.x13 ^= state.x97;
        state.x114 = state.x13 ^ state.x114;
        state.x114 &= ~state.x3;
        state.x13 = state.x35 & ~state.x27;
        state.x13 = state.x57 & ~state.x13;
        // x151 is rebuilt as (x27 | x35) ^ x97. The final step ORs it with x57 into x130, which is
        // the last write of the call.
        state.x151 = state.x27 | state.x35;
        state.x151 ^= state.x97;
        state.x130 = state.x151 | state.x57;
    }
}
