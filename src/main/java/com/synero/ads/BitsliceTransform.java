/*
 * Applies one fixed, branch-free round of bitwise logic to the words of a CipherState object that
 * is handed in at construction and kept by reference. processBlock reads and rewrites many of that
 * object's word fields in place, using some fields as long-lived values and others as scratch
 * registers that are overwritten many times. Every step is a NOT, AND, OR or XOR with no shifts,
 * so each bit position of every word is computed only from the same bit position of other words.
 * The result of a call depends on the word values left by earlier calls, because the state
 * persists between calls.
 */
package com.synero.ads;

/**
 * Implements BlockTransform by mutating the referenced CipherState rather than by producing bytes,
 * so all of its effect is seen through that shared state object.
 */
final class BitsliceTransform implements BlockTransform {
    /**
     * Held by reference, not copied, so any other code holding the same CipherState sees every
     * change processBlock makes, and processBlock sees every change they make between calls.
     */
    final CipherState state;

    /**
     * Stores the given state without a check; a null state is accepted here and only fails with a
     * NullPointerException at the first field access inside processBlock.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    // Fixed sequence of bitwise AND/OR/XOR steps over the shared bitslice state words; the buffers are not read.
    @Override
    public void processBlock(byte[] input, byte[] output) {
        // Here w118 is a scratch word. For example, with w45 = 1100 and w29 = 1010 in the low four
        // bits, ~w45 & w29 gives 0010, which is the bits set in w29 but clear in w45.
        this.state.w118 = ~this.state.w45 & this.state.w29;
        // w149 is folded with the scratch value before w118 is reused on the next line, so these
        // two lines must stay in this order.
        this.state.w149 ^= this.state.w118;
        this.state.w118 = this.state.w53 | this.state.w45;
        this.state.w118 ^= this.state.w103;
        // w88 = w45 ^ w29 is kept for later use, and w141 becomes the three-way XOR w45 ^ w29 ^
        // w53.
        this.state.w88 = this.state.w45 ^ this.state.w29;
        this.state.w141 = this.state.w88 ^ this.state.w53;
        this.state.w77 = ~this.state.w53 & this.state.w88;
        // After the next two lines, w140 = (w139 & ~w53) ^ w139, which reduces to w139 & w53. For
        // example, with w139 = 1 and w53 = 1 in one bit: (1 & 0) ^ 1 = 1; with w53 = 0: (1 & 1) ^
        // 1 = 0.
        this.state.w139 = this.state.w45 & this.state.w29;
        this.state.w140 = ~this.state.w53 & this.state.w139;
        this.state.w140 ^= this.state.w139;
        // w159 and w112 both start as w53 | w139 while w139 is still unchanged; only w159 gets the
        // extra XOR with w103.
        this.state.w159 = this.state.w53 | this.state.w139;
        this.state.w159 ^= this.state.w103;
        this.state.w112 = this.state.w53 | this.state.w139;
        // w104 = w29 & ~w139. Because w139 = w45 & w29, this equals w29 & ~w45 in every bit.
        this.state.w104 = ~this.state.w139 & this.state.w29;
        this.state.w67 = this.state.w53 | this.state.w104;
        this.state.w67 ^= this.state.w103;
        this.state.w164 = ~this.state.w53 & this.state.w139;
        this.state.w164 ^= this.state.w45;
        this.state.w129 = ~this.state.w53 & this.state.w139;
        this.state.w129 ^= this.state.w29;
        this.state.w82 &= ~this.state.w34;
        this.state.w82 ^= this.state.w99;
        this.state.w72 |= this.state.w34;
        this.state.w72 ^= this.state.w100;
        // The old w72 is complemented and masked by w50 in place, so the OR and XOR from the two
        // lines above must already have run.
        this.state.w72 = ~this.state.w72 & this.state.w50;
        this.state.w72 ^= this.state.w82;
        this.state.w7 ^= this.state.w72;
        this.state.w72 = this.state.w26 & this.state.w34;
        this.state.w72 ^= this.state.w2;
        // A chain of XOR folds follows: w133 feeds w73, w73 feeds w85 and w85 feeds w25. Each line
        // reads the word the previous line just changed.
        this.state.w133 ^= this.state.w72;
        this.state.w73 ^= this.state.w133;
        this.state.w85 ^= this.state.w73;
        this.state.w25 ^= this.state.w85;
        // From here w25 holds its updated value. w85 = w17 & ~w25 and w73 = w25 | w17.
        this.state.w85 = ~this.state.w25 & this.state.w17;
        this.state.w73 = this.state.w25 | this.state.w17;
        // After this line and the next three, w133 = w25 & ~w17 & w33 & ~w9. For example, in a bit
        // where w25 = 1, w17 = 0, w33 = 1 and w9 = 0: (1|0)^0 = 1, then 1 & 1 = 1, then ~0 & 1 =
        // 1.
        this.state.w133 = this.state.w25 | this.state.w17;
        this.state.w133 ^= this.state.w17;
        this.state.w133 = ~this.state.w133 & this.state.w33;
        this.state.w133 = ~this.state.w9 & this.state.w133;
        // Same as w106 |= w25, written with the operands swapped.
        this.state.w106 = this.state.w25 | this.state.w106;
        this.state.w117 = ~this.state.w34 & this.state.w117;
        this.state.w117 ^= this.state.w155;
        this.state.w132 ^= this.state.w117;
        this.state.w57 ^= this.state.w132;
        // w132 = w57 & w41 is read by many of the following lines, so it must be computed after
        // w57 is updated on the line above.
        this.state.w132 = this.state.w57 & this.state.w41;
        this.state.w147 ^= this.state.w132;
        this.state.w147 |= this.state.w3;
        this.state.w147 ^= this.state.w57;
        // w117 = (w33 & w132) ^ w132, which is w132 & ~w33.
        this.state.w117 = this.state.w33 & this.state.w132;
        this.state.w117 ^= this.state.w132;
        this.state.w102 ^= this.state.w117;
        this.state.w102 |= this.state.w25;
        // Since w132 = w57 & w41, w117 = w41 & ~(w57 & w41), which is w41 & ~w57.
        this.state.w117 = ~this.state.w132 & this.state.w41;
        this.state.w155 = ~this.state.w117 & this.state.w33;
        this.state.w72 = ~this.state.w117 & this.state.w33;
        this.state.w72 = ~this.state.w72 & this.state.w3;
        this.state.w82 = this.state.w33 ^ this.state.w117;
        // w100 = w41 & w33 & ~w57, and w99 then becomes w3 & ~w100.
        this.state.w100 = ~this.state.w57 & this.state.w41;
        this.state.w100 &= this.state.w33;
        this.state.w99 = ~this.state.w100 & this.state.w3;
        this.state.w119 ^= this.state.w57;
        this.state.w74 = this.state.w119 | this.state.w3;
        this.state.w74 |= this.state.w25;
        this.state.w74 ^= this.state.w119;
        this.state.w74 |= this.state.w49;
        this.state.w119 = this.state.w33 & this.state.w57;
        this.state.w56 = ~this.state.w3 & this.state.w119;
        this.state.w124 = ~this.state.w41 & this.state.w57;
        this.state.w154 ^= this.state.w124;
        this.state.w124 = this.state.w3 & this.state.w154;
        this.state.w124 |= this.state.w25;
        this.state.w138 = this.state.w57 | this.state.w41;
        this.state.w66 ^= this.state.w138;
        this.state.w72 ^= this.state.w66;
        this.state.w102 ^= this.state.w72;
        this.state.w99 ^= this.state.w138;
        this.state.w99 = ~this.state.w25 & this.state.w99;
        this.state.w72 = ~this.state.w57 & this.state.w3;
        this.state.w66 = this.state.w57 ^ this.state.w41;
        this.state.w81 = this.state.w33 & this.state.w66;
        this.state.w81 ^= this.state.w117;
        this.state.w81 = ~this.state.w81 & this.state.w3;
        this.state.w81 ^= this.state.w119;
        // The following chain builds w81 step by step and folds the result into w105; each step
        // reads the value left by the line above.
        this.state.w81 = ~this.state.w25 & this.state.w81;
        this.state.w81 ^= this.state.w56;
        this.state.w81 |= this.state.w49;
        this.state.w81 ^= this.state.w102;
        this.state.w105 ^= this.state.w81;
        this.state.w143 ^= this.state.w66;
        this.state.w143 ^= this.state.w3;
        this.state.w155 ^= this.state.w66;
        this.state.w155 = ~this.state.w3 & this.state.w155;
        this.state.w155 ^= this.state.w82;
        this.state.w106 ^= this.state.w155;
        this.state.w155 = this.state.w3 & this.state.w66;
        this.state.w155 ^= this.state.w82;
        this.state.w99 ^= this.state.w155;
        this.state.w155 = this.state.w33 & this.state.w66;
        this.state.w155 ^= this.state.w132;
        this.state.w155 |= this.state.w3;
        this.state.w155 ^= this.state.w154;
        this.state.w124 ^= this.state.w155;
        this.state.w124 = ~this.state.w49 & this.state.w124;
        this.state.w124 ^= this.state.w106;
        this.state.w0 ^= this.state.w124;
        // w124 is rebuilt from scratch here; its previous value was consumed by w0 on the line
        // above.
        this.state.w124 = ~this.state.w66 & this.state.w33;
        this.state.w124 ^= this.state.w138;
        this.state.w124 |= this.state.w3;
        this.state.w124 ^= this.state.w100;
        this.state.w124 = ~this.state.w25 & this.state.w124;
        this.state.w124 ^= this.state.w143;
        this.state.w74 ^= this.state.w124;
        // w14 takes the finished w74 chain; w74 is not read again after this fold.
        this.state.w14 ^= this.state.w74;
        this.state.w144 ^= this.state.w66;
        this.state.w72 ^= this.state.w144;
        this.state.w72 |= this.state.w25;
        this.state.w72 ^= this.state.w147;
        this.state.w72 |= this.state.w49;
        this.state.w72 ^= this.state.w99;
        this.state.w36 ^= this.state.w72;
        this.state.w72 = this.state.w6 | this.state.w36;
        this.state.w59 |= this.state.w130;
        this.state.w59 ^= this.state.w18;
        this.state.w48 ^= this.state.w59;
        this.state.w70 &= this.state.w48;
        this.state.w70 ^= this.state.w123;
        // Each of these lines clears in w150, w131 and w93 the bits that are set in their old
        // values, keeping only bits of w48 not already set, before folding in another word.
        this.state.w150 = ~this.state.w150 & this.state.w48;
        this.state.w150 ^= this.state.w122;
        this.state.w150 = ~this.state.w86 & this.state.w150;
        this.state.w131 = ~this.state.w131 & this.state.w48;
        this.state.w131 ^= this.state.w153;
        this.state.w93 = ~this.state.w93 & this.state.w48;
        this.state.w93 ^= this.state.w114;
        this.state.w93 |= this.state.w86;
        this.state.w93 ^= this.state.w70;
        this.state.w37 ^= this.state.w93;
        this.state.w93 = this.state.w37 | this.state.w103;
        this.state.w93 ^= this.state.w157;
        this.state.w93 = ~this.state.w93 & this.state.w7;
        this.state.w141 ^= this.state.w37;
        this.state.w157 = ~this.state.w146 & this.state.w37;
        this.state.w157 ^= this.state.w140;
        this.state.w70 = this.state.w157 & this.state.w7;
        this.state.w70 ^= this.state.w157;
        this.state.w70 = ~this.state.w70 & this.state.w61;
        this.state.w112 = this.state.w37 | this.state.w112;
        this.state.w112 ^= this.state.w77;
        this.state.w112 = this.state.w7 & this.state.w112;
        this.state.w159 = ~this.state.w37 & this.state.w159;
        this.state.w159 ^= this.state.w89;
        this.state.w159 = ~this.state.w159 & this.state.w7;
        this.state.w118 = ~this.state.w118 & this.state.w37;
        this.state.w118 ^= this.state.w146;
        this.state.w159 ^= this.state.w118;
        this.state.w158 = ~this.state.w37 & this.state.w158;
        this.state.w158 ^= this.state.w53;
        this.state.w93 ^= this.state.w158;
        this.state.w93 = this.state.w61 & this.state.w93;
        this.state.w140 = ~this.state.w37 & this.state.w140;
        this.state.w140 ^= this.state.w139;
        this.state.w140 = ~this.state.w140 & this.state.w7;
        this.state.w140 ^= this.state.w141;
        this.state.w93 ^= this.state.w140;
        // w2 is updated here, and the four lines after it take w135 | w2 into w93, w140 and w158
        // and w2 & ~w135 into w118, through (w2 | w135) ^ w135.
        this.state.w2 ^= this.state.w93;
        this.state.w93 = this.state.w135 | this.state.w2;
        this.state.w140 = this.state.w135 | this.state.w2;
        this.state.w141 = ~this.state.w2 & this.state.w135;
        this.state.w158 = this.state.w135 | this.state.w2;
        this.state.w118 = this.state.w2 | this.state.w135;
        this.state.w118 ^= this.state.w135;
        this.state.w103 = this.state.w37 | this.state.w103;
        this.state.w103 ^= this.state.w149;
        this.state.w67 = this.state.w37 | this.state.w67;
        this.state.w67 ^= this.state.w146;
        this.state.w112 ^= this.state.w67;
        this.state.w67 = ~this.state.w37 & this.state.w21;
        this.state.w146 = ~this.state.w37 & this.state.w146;
        this.state.w146 ^= this.state.w164;
        // w164 = w37 | w5 is used by the next two lines, and then narrowed to w5 & ~... no, to
        // (w37 | w5) & ~w5, which is w37 & ~w5.
        this.state.w164 = this.state.w37 | this.state.w5;
        // w149 and w89 both start as w21 & w164; only w149 goes on to the XOR and masking steps.
        this.state.w149 = this.state.w21 & this.state.w164;
        this.state.w89 = this.state.w21 & this.state.w164;
        this.state.w164 = ~this.state.w5 & this.state.w164;
        this.state.w149 ^= this.state.w164;
        this.state.w149 = ~this.state.w149 & this.state.w29;
        this.state.w164 = ~this.state.w37 & this.state.w21;
        this.state.w157 = this.state.w21 & this.state.w37;
        this.state.w114 = ~this.state.w37 & this.state.w5;
        this.state.w89 ^= this.state.w114;
        this.state.w101 ^= this.state.w89;
        this.state.w101 = this.state.w84 & this.state.w101;
        this.state.w114 = this.state.w21 & this.state.w114;
        this.state.w114 ^= this.state.w5;
        this.state.w89 = this.state.w37 & this.state.w5;
        this.state.w157 ^= this.state.w89;
        this.state.w157 = ~this.state.w157 & this.state.w29;
        this.state.w157 ^= this.state.w114;
        this.state.w153 = this.state.w21 & this.state.w89;
        this.state.w153 = ~this.state.w153 & this.state.w29;
        this.state.w153 ^= this.state.w120;
        this.state.w101 ^= this.state.w153;
        // w153 takes w101 | w121 before w101 is narrowed to w101 & w121 on the next line, so the
        // two lines must keep this order.
        this.state.w153 = this.state.w101 | this.state.w121;
        this.state.w101 &= this.state.w121;
        this.state.w120 = ~this.state.w89 & this.state.w21;
        this.state.w120 = ~this.state.w120 & this.state.w29;
        this.state.w122 = ~this.state.w89 & this.state.w21;
        this.state.w122 ^= this.state.w37;
        this.state.w96 ^= this.state.w122;
        this.state.w96 = ~this.state.w96 & this.state.w84;
        this.state.w164 ^= this.state.w89;
        this.state.w122 = this.state.w29 & this.state.w164;
        this.state.w122 ^= this.state.w114;
        this.state.w122 = ~this.state.w122 & this.state.w84;
        this.state.w164 = this.state.w29 & this.state.w164;
        this.state.w89 = ~this.state.w89 & this.state.w5;
        this.state.w67 ^= this.state.w89;
        this.state.w164 ^= this.state.w67;
        this.state.w164 = ~this.state.w164 & this.state.w84;
        this.state.w164 ^= this.state.w157;
        this.state.w89 = ~this.state.w89 & this.state.w21;
        this.state.w89 ^= this.state.w37;
        this.state.w149 ^= this.state.w89;
        this.state.w96 ^= this.state.w149;
        this.state.w149 = this.state.w96 | this.state.w121;
        this.state.w149 ^= this.state.w164;
        this.state.w149 ^= this.state.w48;
        this.state.w158 = ~this.state.w158 & this.state.w149;
        this.state.w96 = this.state.w121 & this.state.w96;
        this.state.w96 ^= this.state.w164;
        // w34 takes the value built in w96 here; all later reads of w34 see this updated word.
        this.state.w34 ^= this.state.w96;
        this.state.w96 = ~this.state.w34 & this.state.w118;
        this.state.w120 ^= this.state.w89;
        this.state.w122 ^= this.state.w120;
        this.state.w101 ^= this.state.w122;
        this.state.w52 ^= this.state.w101;
        this.state.w153 ^= this.state.w122;
        this.state.w62 ^= this.state.w153;
        // w153 = (w62 & ~w0) ^ w0, which is w0 | w62. For example, with w0 = 1 the bit is 0 ^ 1 =
        // 1, and with w0 = 0 it is just w62.
        this.state.w153 = ~this.state.w0 & this.state.w62;
        this.state.w153 ^= this.state.w0;
        this.state.w122 = this.state.w0 & this.state.w62;
        this.state.w88 = this.state.w37 | this.state.w88;
        this.state.w88 ^= this.state.w129;
        this.state.w88 = ~this.state.w88 & this.state.w7;
        this.state.w88 ^= this.state.w146;
        this.state.w70 ^= this.state.w88;
        this.state.w22 ^= this.state.w70;
        this.state.w98 = this.state.w37 | this.state.w98;
        this.state.w98 ^= this.state.w77;
        this.state.w98 = ~this.state.w98 & this.state.w7;
        this.state.w98 ^= this.state.w104;
        this.state.w98 = ~this.state.w98 & this.state.w61;
        this.state.w98 ^= this.state.w112;
        this.state.w4 ^= this.state.w98;
        // These lines derive masks from w4 and w20: w98 = w4 & w20, w112 and w70 both equal w20 &
        // ~w4, w104 and w101 both equal w4 & ~w20, w146 = w20 ^ w4 and w129 = w20 | w4.
        this.state.w98 = this.state.w4 & this.state.w20;
        this.state.w112 = ~this.state.w98 & this.state.w20;
        this.state.w104 = ~this.state.w20 & this.state.w4;
        this.state.w77 = ~this.state.w36 & this.state.w104;
        this.state.w70 = ~this.state.w4 & this.state.w20;
        this.state.w88 = this.state.w36 & this.state.w70;
        this.state.w146 = this.state.w20 ^ this.state.w4;
        this.state.w129 = this.state.w20 | this.state.w4;
        this.state.w101 = ~this.state.w20 & this.state.w129;
        this.state.w139 = this.state.w37 | this.state.w139;
        this.state.w139 ^= this.state.w113;
        this.state.w139 &= this.state.w7;
        this.state.w139 ^= this.state.w103;
        this.state.w139 &= this.state.w61;
        this.state.w139 ^= this.state.w159;
        this.state.w16 ^= this.state.w139;
        this.state.w107 = ~this.state.w107 & this.state.w48;
        this.state.w107 ^= this.state.w13;
        this.state.w107 |= this.state.w86;
        this.state.w111 &= this.state.w48;
        this.state.w111 ^= this.state.w110;
        this.state.w150 ^= this.state.w111;
        this.state.w15 ^= this.state.w150;
        // w150 = w15 ^ w39 is reused as scratch right after its previous value was folded into w15
        // on the line above.
        this.state.w150 = this.state.w15 ^ this.state.w39;
        this.state.w111 = this.state.w150 & this.state.w31;
        this.state.w111 ^= this.state.w151;
        this.state.w71 ^= this.state.w111;
        this.state.w111 = ~this.state.w61 & this.state.w15;
        this.state.w151 = this.state.w61 | this.state.w111;
        this.state.w151 = ~this.state.w39 & this.state.w151;
        this.state.w110 = ~this.state.w39 & this.state.w111;
        this.state.w110 ^= this.state.w111;
        this.state.w110 &= this.state.w31;
        this.state.w13 = this.state.w111 ^ this.state.w39;
        this.state.w13 &= this.state.w31;
        this.state.w111 |= this.state.w39;
        this.state.w139 = this.state.w15 ^ this.state.w61;
        this.state.w136 ^= this.state.w139;
        this.state.w159 = ~this.state.w39 & this.state.w15;
        this.state.w68 ^= this.state.w159;
        this.state.w68 = ~this.state.w23 & this.state.w68;
        this.state.w159 = ~this.state.w39 & this.state.w15;
        this.state.w159 ^= this.state.w139;
        this.state.w159 &= this.state.w31;
        this.state.w159 ^= this.state.w151;
        this.state.w159 |= this.state.w23;
        // w151 = w15 | w61 feeds w103 first and is only then widened with w39 and XORed with w15.
        this.state.w151 = this.state.w15 | this.state.w61;
        this.state.w103 = ~this.state.w151 & this.state.w31;
        this.state.w103 ^= this.state.w150;
        this.state.w79 ^= this.state.w103;
        this.state.w151 |= this.state.w39;
        this.state.w151 ^= this.state.w15;
        // w103 = w61 & ~w15, and w150 then becomes w61 & ~w103, which equals w61 & w15.
        this.state.w103 = ~this.state.w15 & this.state.w61;
        this.state.w150 = ~this.state.w103 & this.state.w61;
        this.state.w150 |= this.state.w39;
        this.state.w150 ^= this.state.w103;
        this.state.w150 &= this.state.w31;
        this.state.w150 ^= this.state.w139;
        this.state.w160 ^= this.state.w150;
        this.state.w76 ^= this.state.w103;
        this.state.w76 = ~this.state.w23 & this.state.w76;
        this.state.w76 ^= this.state.w110;
        this.state.w76 = ~this.state.w76 & this.state.w7;
        this.state.w76 ^= this.state.w79;
        this.state.w32 ^= this.state.w76;
        // These lines derive masks from w16 and w32: w76 = w32 & ~w16, w79 and w150 both equal w16
        // & w32, w113 = w16 | w32, w120 = w16 & ~w32 and w164 = w16 ^ w32.
        this.state.w76 = ~this.state.w16 & this.state.w32;
        this.state.w79 = ~this.state.w76 & this.state.w32;
        this.state.w110 = this.state.w32 | this.state.w0;
        this.state.w150 = this.state.w16 & this.state.w32;
        this.state.w139 = this.state.w0 & this.state.w150;
        this.state.w113 = this.state.w16 | this.state.w32;
        this.state.w120 = ~this.state.w32 & this.state.w16;
        // Because w120 = w16 & ~w32, w120 | w32 gives w16 | w32, the same value as w113.
        this.state.w89 = this.state.w120 | this.state.w32;
        this.state.w164 = this.state.w16 ^ this.state.w32;
        this.state.w157 = this.state.w0 | this.state.w164;
        this.state.w103 = this.state.w39 | this.state.w103;
        this.state.w13 ^= this.state.w103;
        this.state.w142 ^= this.state.w13;
        this.state.w142 = this.state.w7 & this.state.w142;
        this.state.w142 ^= this.state.w160;
        this.state.w50 ^= this.state.w142;
        this.state.w142 = this.state.w15 & this.state.w61;
        this.state.w111 = this.state.w142 ^ this.state.w111;
        this.state.w111 = this.state.w31 | this.state.w111;
        this.state.w111 ^= this.state.w128;
        this.state.w94 ^= this.state.w111;
        this.state.w94 = this.state.w94 & this.state.w7;
        this.state.w94 = this.state.w71 ^ this.state.w94;
        this.state.w28 ^= this.state.w94;
        // w94 = w36 & ~(w28 | w6), using w28 just updated on the line above.
        this.state.w94 = this.state.w28 | this.state.w6;
        this.state.w94 = ~this.state.w94 & this.state.w36;
        this.state.w71 = this.state.w28 | this.state.w36;
        this.state.w111 = this.state.w28 | this.state.w6;
        // w128 = w6 & ~w28, and after the next two lines w160 and w128 both hold w6 & ~w28 & ~w36.
        this.state.w128 = ~this.state.w28 & this.state.w6;
        this.state.w160 = ~this.state.w36 & this.state.w128;
        this.state.w128 = ~this.state.w36 & this.state.w128;
        this.state.w13 = ~this.state.w28 & this.state.w6;
        this.state.w142 = ~this.state.w39 & this.state.w142;
        this.state.w103 = this.state.w142 & this.state.w31;
        this.state.w103 ^= this.state.w136;
        this.state.w68 ^= this.state.w103;
        this.state.w68 = ~this.state.w68 & this.state.w7;
        this.state.w142 = ~this.state.w142 & this.state.w31;
        this.state.w142 ^= this.state.w151;
        this.state.w159 ^= this.state.w142;
        this.state.w68 ^= this.state.w159;
        this.state.w54 ^= this.state.w68;
        // w68 is reused as scratch once its XOR chain has been folded into w54.
        this.state.w68 = ~this.state.w0 & this.state.w54;
        this.state.w115 = ~this.state.w115 & this.state.w48;
        this.state.w115 ^= this.state.w95;
        this.state.w107 ^= this.state.w115;
        this.state.w19 ^= this.state.w107;
        // w19 is updated on the line above and all later lines in this block read that new value.
        this.state.w107 = ~this.state.w19 & this.state.w3;
        this.state.w107 ^= this.state.w134;
        this.state.w107 = ~this.state.w11 & this.state.w107;
        this.state.w162 |= this.state.w19;
        this.state.w162 ^= this.state.w91;
        this.state.w162 ^= this.state.w11;
        this.state.w115 = ~this.state.w19 & this.state.w92;
        this.state.w115 ^= this.state.w116;
        this.state.w95 = this.state.w19 | this.state.w91;
        this.state.w95 ^= this.state.w3;
        this.state.w108 ^= this.state.w95;
        this.state.w95 = ~this.state.w19 & this.state.w35;
        this.state.w95 ^= this.state.w92;
        this.state.w95 &= this.state.w11;
        this.state.w159 = this.state.w19 | this.state.w35;
        this.state.w159 ^= this.state.w91;
        this.state.w159 |= this.state.w11;
        this.state.w142 = this.state.w19 | this.state.w35;
        this.state.w151 = this.state.w116 ^ this.state.w19;
        this.state.w151 = ~this.state.w151 & this.state.w11;
        this.state.w151 ^= this.state.w142;
        this.state.w151 |= this.state.w57;
        this.state.w142 = ~this.state.w19 & this.state.w3;
        this.state.w142 |= this.state.w11;
        // w103 = (w134 & ~w19) ^ w134, which is w134 & w19.
        this.state.w103 = ~this.state.w19 & this.state.w134;
        this.state.w103 ^= this.state.w134;
        this.state.w126 ^= this.state.w103;
        this.state.w126 |= this.state.w57;
        this.state.w107 ^= this.state.w103;
        this.state.w107 |= this.state.w57;
        this.state.w95 ^= this.state.w103;
        this.state.w95 = ~this.state.w57 & this.state.w95;
        this.state.w95 ^= this.state.w19;
        this.state.w95 = ~this.state.w95 & this.state.w27;
        this.state.w161 ^= this.state.w103;
        this.state.w103 = this.state.w11 | this.state.w19;
        this.state.w151 ^= this.state.w103;
        this.state.w151 = ~this.state.w151 & this.state.w27;
        this.state.w103 = ~this.state.w19 & this.state.w116;
        this.state.w103 ^= this.state.w35;
        this.state.w103 &= this.state.w11;
        this.state.w103 ^= this.state.w35;
        this.state.w103 |= this.state.w57;
        this.state.w136 = this.state.w19 | this.state.w91;
        this.state.w134 = ~this.state.w19 & this.state.w134;
        this.state.w134 ^= this.state.w92;
        this.state.w75 ^= this.state.w134;
        this.state.w75 = ~this.state.w57 & this.state.w75;
        this.state.w75 ^= this.state.w162;
        this.state.w162 = ~this.state.w19 & this.state.w125;
        this.state.w162 ^= this.state.w3;
        this.state.w162 &= this.state.w11;
        this.state.w162 ^= this.state.w136;
        this.state.w126 ^= this.state.w162;
        this.state.w116 = ~this.state.w19 & this.state.w116;
        this.state.w116 ^= this.state.w91;
        this.state.w91 = ~this.state.w116 & this.state.w11;
        this.state.w91 ^= this.state.w115;
        this.state.w103 ^= this.state.w91;
        this.state.w151 ^= this.state.w103;
        this.state.w42 ^= this.state.w151;
        this.state.w142 ^= this.state.w116;
        this.state.w107 ^= this.state.w142;
        this.state.w95 ^= this.state.w107;
        this.state.w38 ^= this.state.w95;
        this.state.w163 |= this.state.w19;
        this.state.w163 ^= this.state.w125;
        this.state.w159 ^= this.state.w163;
        this.state.w159 = ~this.state.w57 & this.state.w159;
        this.state.w159 ^= this.state.w161;
        this.state.w159 = ~this.state.w159 & this.state.w27;
        this.state.w159 ^= this.state.w126;
        this.state.w24 ^= this.state.w159;
        this.state.w159 = this.state.w2 | this.state.w24;
        this.state.w93 ^= this.state.w159;
        this.state.w158 ^= this.state.w93;
        this.state.w158 = ~this.state.w158 & this.state.w32;
        this.state.w159 = this.state.w135 | this.state.w159;
        this.state.w159 |= this.state.w149;
        this.state.w89 = this.state.w24 & this.state.w89;
        this.state.w89 ^= this.state.w32;
        this.state.w126 = this.state.w135 | this.state.w24;
        this.state.w161 = this.state.w24 & this.state.w120;
        // w125 = w2 ^ w24 is read by several following lines as a base for masks.
        this.state.w125 = this.state.w2 ^ this.state.w24;
        this.state.w95 = this.state.w149 | this.state.w125;
        this.state.w107 = ~this.state.w135 & this.state.w125;
        this.state.w107 ^= this.state.w2;
        this.state.w142 = this.state.w125 ^ this.state.w135;
        this.state.w116 = ~this.state.w135 & this.state.w125;
        this.state.w151 = this.state.w24 & this.state.w32;
        this.state.w151 |= this.state.w0;
        this.state.w151 ^= this.state.w89;
        // w89 = w2 & ~w24, and w91 then becomes (w2 & ~w24) | w24, which is w2 | w24.
        this.state.w89 = ~this.state.w24 & this.state.w2;
        this.state.w103 = ~this.state.w135 & this.state.w89;
        this.state.w103 = ~this.state.w149 & this.state.w103;
        this.state.w159 ^= this.state.w89;
        this.state.w159 = ~this.state.w159 & this.state.w32;
        this.state.w91 = this.state.w89 | this.state.w24;
        this.state.w115 = this.state.w91 ^ this.state.w135;
        this.state.w103 ^= this.state.w115;
        this.state.w89 = ~this.state.w149 & this.state.w89;
        this.state.w89 ^= this.state.w93;
        this.state.w89 = this.state.w32 & this.state.w89;
        this.state.w89 ^= this.state.w103;
        // w103 = w24 & w2, and w115 then becomes (w103 & ~w135) ^ w103, which is w24 & w2 & w135.
        this.state.w103 = this.state.w24 & this.state.w2;
        this.state.w93 = ~this.state.w149 & this.state.w103;
        this.state.w93 ^= this.state.w107;
        this.state.w93 = ~this.state.w93 & this.state.w32;
        this.state.w115 = ~this.state.w135 & this.state.w103;
        this.state.w115 ^= this.state.w103;
        this.state.w95 ^= this.state.w115;
        this.state.w95 = ~this.state.w95 & this.state.w32;
        this.state.w115 = ~this.state.w149 & this.state.w115;
        this.state.w115 ^= this.state.w126;
        this.state.w93 ^= this.state.w115;
        this.state.w103 = this.state.w149 | this.state.w103;
        this.state.w103 ^= this.state.w142;
        this.state.w159 ^= this.state.w103;
        this.state.w103 = this.state.w164 ^ this.state.w24;
        this.state.w142 = ~this.state.w120 & this.state.w24;
        this.state.w142 ^= this.state.w150;
        this.state.w115 = this.state.w24 & this.state.w150;
        this.state.w157 ^= this.state.w115;
        this.state.w115 = ~this.state.w135 & this.state.w24;
        this.state.w140 ^= this.state.w24;
        this.state.w126 = ~this.state.w140 & this.state.w149;
        this.state.w126 ^= this.state.w107;
        this.state.w95 ^= this.state.w126;
        this.state.w126 = ~this.state.w164 & this.state.w24;
        this.state.w126 ^= this.state.w164;
        this.state.w113 = ~this.state.w113 & this.state.w24;
        this.state.w113 ^= this.state.w120;
        // w107 = w24 & ~w2, and w162 = w24 & ~w107, which reduces to w24 & w2.
        this.state.w107 = ~this.state.w2 & this.state.w24;
        this.state.w162 = ~this.state.w107 & this.state.w24;
        this.state.w136 = this.state.w135 | this.state.w162;
        this.state.w136 ^= this.state.w125;
        this.state.w136 = ~this.state.w149 & this.state.w136;
        this.state.w136 ^= this.state.w140;
        this.state.w158 ^= this.state.w136;
        this.state.w116 ^= this.state.w162;
        this.state.w115 ^= this.state.w162;
        // w162 = w107 ^ (w107 & ~w135), which is w107 & w135.
        this.state.w162 = ~this.state.w135 & this.state.w107;
        this.state.w162 = this.state.w107 ^ this.state.w162;
        this.state.w136 = ~this.state.w162 & this.state.w32;
        // w140 = w107 ^ (w135 | w107), which is w135 & ~w107.
        this.state.w140 = this.state.w135 | this.state.w107;
        this.state.w140 = this.state.w107 ^ this.state.w140;
        this.state.w140 = ~this.state.w140 & this.state.w149;
        this.state.w140 = this.state.w125 ^ this.state.w140;
        this.state.w136 = this.state.w140 ^ this.state.w136;
        this.state.w140 = this.state.w149 | this.state.w107;
        this.state.w140 = this.state.w115 ^ this.state.w140;
        this.state.w140 = this.state.w32 & this.state.w140;
        this.state.w140 = this.state.w162 ^ this.state.w140;
        this.state.w107 = this.state.w135 | this.state.w107;
        this.state.w107 = this.state.w91 ^ this.state.w107;
        this.state.w107 |= this.state.w149;
        this.state.w107 = this.state.w116 ^ this.state.w107;
        this.state.w107 = this.state.w107 ^ this.state.w32;
        this.state.w116 = ~this.state.w76 & this.state.w24;
        this.state.w116 ^= this.state.w79;
        this.state.w91 = this.state.w0 | this.state.w116;
        this.state.w91 = this.state.w113 ^ this.state.w91;
        this.state.w116 = this.state.w0 | this.state.w116;
        this.state.w116 = this.state.w76 ^ this.state.w116;
        this.state.w113 = this.state.w24 & ~this.state.w32;
        this.state.w113 = this.state.w120 ^ this.state.w113;
        this.state.w113 = this.state.w0 | this.state.w113;
        this.state.w113 = this.state.w142 ^ this.state.w113;
        this.state.w79 = ~this.state.w79 & this.state.w24;
        this.state.w79 = this.state.w164 ^ this.state.w79;
        this.state.w79 = this.state.w0 | this.state.w79;
        this.state.w79 = this.state.w161 ^ this.state.w79;
        // w161 = (w24 & ~w32) ^ w32, which is w24 | w32.
        this.state.w161 = ~this.state.w32 & this.state.w24;
        this.state.w161 = this.state.w32 ^ this.state.w161;
        this.state.w164 = ~this.state.w0 & this.state.w161;
        this.state.w164 = this.state.w24 ^ this.state.w164;
        this.state.w161 = this.state.w0 | this.state.w161;
        this.state.w76 = this.state.w24 & this.state.w76;
        this.state.w76 ^= this.state.w32;
        this.state.w161 ^= this.state.w76;
        this.state.w142 = this.state.w0 | this.state.w76;
        this.state.w142 = this.state.w103 ^ this.state.w142;
        this.state.w120 = ~this.state.w32 & this.state.w24;
        this.state.w120 = this.state.w0 | this.state.w120;
        this.state.w120 = this.state.w126 ^ this.state.w120;
        this.state.w150 = this.state.w24 & this.state.w150;
        this.state.w150 ^= this.state.w16;
        this.state.w150 = this.state.w0 & this.state.w150;
        this.state.w150 ^= this.state.w103;
        this.state.w87 ^= this.state.w163;
        this.state.w87 |= this.state.w57;
        this.state.w87 ^= this.state.w108;
        this.state.w87 &= this.state.w27;
        this.state.w87 ^= this.state.w75;
        this.state.w44 ^= this.state.w87;
        // w87 = w44 & ~w6 and w75 = w6 & ~w44, from the w44 value updated on the line above.
        this.state.w87 = this.state.w44 & ~this.state.w6;
        this.state.w75 = ~this.state.w44 & this.state.w6;
        // w108 = (w75 & ~w28) ^ w75, which is w75 & w28, before the w36 mask.
        this.state.w108 = ~this.state.w28 & this.state.w75;
        this.state.w108 ^= this.state.w75;
        this.state.w108 = ~this.state.w36 & this.state.w108;
        this.state.w75 = ~this.state.w28 & this.state.w75;
        this.state.w75 ^= this.state.w87;
        this.state.w163 = ~this.state.w36 & this.state.w75;
        this.state.w75 = ~this.state.w36 & this.state.w75;
        this.state.w103 = this.state.w44 ^ this.state.w6;
        this.state.w126 = ~this.state.w28 & this.state.w103;
        // w162 = w44 & w6, and w115 = w6 & ~w162, which reduces to w6 & ~w44.
        this.state.w162 = this.state.w44 & this.state.w6;
        this.state.w115 = ~this.state.w162 & this.state.w6;
        this.state.w71 ^= this.state.w115;
        this.state.w125 = this.state.w28 | this.state.w115;
        this.state.w125 ^= this.state.w87;
        this.state.w125 ^= this.state.w36;
        this.state.w111 ^= this.state.w115;
        this.state.w134 = ~this.state.w36 & this.state.w111;
        this.state.w75 ^= this.state.w111;
        this.state.w13 ^= this.state.w162;
        this.state.w160 ^= this.state.w13;
        this.state.w92 = ~this.state.w28 & this.state.w162;
        this.state.w92 = ~this.state.w36 & this.state.w92;
        this.state.w92 ^= this.state.w115;
        this.state.w115 = this.state.w28 | this.state.w162;
        this.state.w67 = this.state.w6 | this.state.w44;
        this.state.w114 = ~this.state.w28 & this.state.w67;
        // w123 = (w28 | w67) ^ w67, which is w28 & ~w67, then XORed with w36.
        this.state.w123 = this.state.w28 | this.state.w67;
        this.state.w123 ^= this.state.w67;
        this.state.w123 ^= this.state.w36;
        this.state.w59 = this.state.w28 | this.state.w67;
        this.state.w59 ^= this.state.w87;
        this.state.w72 ^= this.state.w59;
        this.state.w59 = ~this.state.w28 & this.state.w67;
        this.state.w59 ^= this.state.w162;
        this.state.w59 = ~this.state.w36 & this.state.w59;
        this.state.w87 = ~this.state.w6 & this.state.w67;
        this.state.w163 ^= this.state.w87;
        this.state.w126 ^= this.state.w87;
        this.state.w128 ^= this.state.w126;
        this.state.w126 = ~this.state.w126 & this.state.w36;
        this.state.w126 ^= this.state.w111;
        this.state.w111 = this.state.w28 | this.state.w87;
        this.state.w111 ^= this.state.w162;
        this.state.w134 ^= this.state.w111;
        this.state.w114 ^= this.state.w87;
        this.state.w114 = this.state.w36 | this.state.w114;
        this.state.w114 ^= this.state.w13;
        this.state.w67 = this.state.w28 | this.state.w67;
        this.state.w67 ^= this.state.w103;
        this.state.w59 ^= this.state.w67;
        this.state.w48 = this.state.w78 & this.state.w48;
        this.state.w48 ^= this.state.w69;
        this.state.w86 = this.state.w48 | this.state.w86;
        this.state.w86 ^= this.state.w131;
        this.state.w1 ^= this.state.w86;
        // w86 = w17 & w1 and w131 = w17 & ~w86, which is w17 & ~w1.
        this.state.w86 = this.state.w17 & this.state.w1;
        this.state.w131 = ~this.state.w86 & this.state.w17;
        this.state.w131 = this.state.w25 | this.state.w131;
        this.state.w131 = this.state.w33 & this.state.w131;
        this.state.w73 ^= this.state.w86;
        this.state.w73 = ~this.state.w73 & this.state.w33;
        this.state.w133 ^= this.state.w73;
        this.state.w133 |= this.state.w63;
        // w73 = (w86 & ~w25) ^ w86, which is w86 & w25.
        this.state.w73 = ~this.state.w25 & this.state.w86;
        this.state.w73 ^= this.state.w86;
        this.state.w86 = this.state.w33 & this.state.w73;
        this.state.w73 = ~this.state.w73 & this.state.w33;
        this.state.w48 = this.state.w17 ^ this.state.w1;
        // w69 = w25 | w48, and w78 = (w25 | w48) ^ w48, which is w25 & ~w48.
        this.state.w69 = this.state.w25 | this.state.w48;
        this.state.w78 = this.state.w25 | this.state.w48;
        this.state.w78 ^= this.state.w48;
        this.state.w78 = ~this.state.w78 & this.state.w33;
        // w67 = (w48 & ~w25) ^ w48, which is w48 & w25.
        this.state.w67 = ~this.state.w25 & this.state.w48;
        this.state.w67 ^= this.state.w48;
        this.state.w86 ^= this.state.w67;
        this.state.w131 ^= this.state.w67;
        this.state.w85 ^= this.state.w48;
        this.state.w78 ^= this.state.w85;
        this.state.w78 |= this.state.w9;
        this.state.w78 ^= this.state.w131;
        this.state.w78 |= this.state.w63;
        this.state.w131 = this.state.w33 & this.state.w85;
        this.state.w85 = ~this.state.w33 & this.state.w85;
        this.state.w48 |= this.state.w25;
        this.state.w48 ^= this.state.w1;
        this.state.w67 = ~this.state.w17 & this.state.w1;
        this.state.w67 ^= this.state.w25;
        this.state.w85 ^= this.state.w67;
        this.state.w103 = this.state.w25 | this.state.w1;
        this.state.w103 = ~this.state.w103 & this.state.w33;
        this.state.w103 ^= this.state.w48;
        this.state.w103 = ~this.state.w9 & this.state.w103;
        this.state.w48 = this.state.w1 | this.state.w17;
        this.state.w13 = this.state.w33 & this.state.w48;
        this.state.w13 ^= this.state.w67;
        this.state.w103 ^= this.state.w13;
        this.state.w48 = ~this.state.w17 & this.state.w48;
        this.state.w131 ^= this.state.w48;
        this.state.w131 |= this.state.w9;
        this.state.w131 ^= this.state.w86;
        this.state.w131 = this.state.w63 & this.state.w131;
        this.state.w65 |= this.state.w1;
        this.state.w65 ^= this.state.w97;
        this.state.w60 ^= this.state.w65;
        // w65 = w38 | w60 replaces the value folded into w60 on the line above.
        this.state.w65 = this.state.w38 | this.state.w60;
        this.state.w128 = ~this.state.w128 & this.state.w60;
        this.state.w128 ^= this.state.w75;
        this.state.w71 = this.state.w60 & this.state.w71;
        this.state.w71 ^= this.state.w108;
        this.state.w71 |= this.state.w52;
        this.state.w108 = ~this.state.w22 & this.state.w60;
        this.state.w75 = this.state.w22 | this.state.w108;
        this.state.w94 = ~this.state.w94 & this.state.w60;
        this.state.w94 ^= this.state.w134;
        this.state.w115 = ~this.state.w115 & this.state.w60;
        this.state.w115 ^= this.state.w163;
        this.state.w115 |= this.state.w52;
        this.state.w163 = this.state.w22 | this.state.w60;
        this.state.w92 = this.state.w60 & this.state.w92;
        this.state.w92 ^= this.state.w125;
        this.state.w71 ^= this.state.w92;
        this.state.w3 ^= this.state.w71;
        this.state.w59 = ~this.state.w59 & this.state.w60;
        this.state.w59 ^= this.state.w126;
        this.state.w115 ^= this.state.w59;
        this.state.w115 ^= this.state.w17;
        // w59 = w60 & w22 and w126 = w22 & ~w60; w71 and w92 are then masks built from w126.
        this.state.w59 = this.state.w60 & this.state.w22;
        this.state.w126 = ~this.state.w60 & this.state.w22;
        this.state.w71 = ~this.state.w126 & this.state.w38;
        this.state.w92 = ~this.state.w126 & this.state.w22;
        this.state.w72 = this.state.w60 & this.state.w72;
        this.state.w72 ^= this.state.w123;
        this.state.w72 |= this.state.w52;
        this.state.w72 ^= this.state.w94;
        this.state.w23 ^= this.state.w72;
        this.state.w160 = this.state.w60 & this.state.w160;
        this.state.w160 ^= this.state.w114;
        this.state.w160 = ~this.state.w52 & this.state.w160;
        this.state.w160 ^= this.state.w128;
        this.state.w5 ^= this.state.w160;
        this.state.w160 = this.state.w60 ^ this.state.w22;
        this.state.w127 |= this.state.w1;
        this.state.w127 ^= this.state.w80;
        this.state.w10 ^= this.state.w127;
        this.state.w127 = ~this.state.w25 & this.state.w1;
        this.state.w127 ^= this.state.w17;
        this.state.w73 ^= this.state.w127;
        // w127 = (w25 | w1) ^ w1, which is w25 & ~w1.
        this.state.w127 = this.state.w25 | this.state.w1;
        this.state.w127 ^= this.state.w1;
        this.state.w80 = ~this.state.w127 & this.state.w33;
        this.state.w80 ^= this.state.w69;
        this.state.w80 |= this.state.w9;
        this.state.w137 |= this.state.w1;
        this.state.w137 ^= this.state.w152;
        this.state.w8 ^= this.state.w137;
        // Each w8-masked chain below combines a mask built earlier from w24, w32 and w0 with w62,
        // so w8 must be updated on the line above first.
        this.state.w151 = this.state.w8 & this.state.w151;
        this.state.w151 ^= this.state.w116;
        this.state.w151 = this.state.w62 & this.state.w151;
        this.state.w157 = this.state.w8 & this.state.w157;
        this.state.w157 ^= this.state.w79;
        this.state.w157 |= this.state.w62;
        this.state.w76 = this.state.w8 & this.state.w76;
        this.state.w76 ^= this.state.w139;
        this.state.w76 |= this.state.w62;
        this.state.w120 = this.state.w8 & this.state.w120;
        this.state.w120 ^= this.state.w91;
        this.state.w120 = ~this.state.w62 & this.state.w120;
        this.state.w161 = this.state.w8 & this.state.w161;
        this.state.w161 ^= this.state.w113;
        this.state.w76 ^= this.state.w161;
        this.state.w41 ^= this.state.w76;
        this.state.w164 = ~this.state.w164 & this.state.w8;
        this.state.w164 ^= this.state.w142;
        this.state.w157 ^= this.state.w164;
        this.state.w27 ^= this.state.w157;
        // w157 = (w5 & ~w27) ^ w5, which is w5 & w27.
        this.state.w157 = ~this.state.w27 & this.state.w5;
        this.state.w157 ^= this.state.w5;
        this.state.w142 = this.state.w27 | this.state.w5;
        this.state.w76 = this.state.w5 ^ this.state.w27;
        this.state.w161 = ~this.state.w27 & this.state.w5;
        this.state.w151 ^= this.state.w164;
        this.state.w31 ^= this.state.w151;
        this.state.w110 = this.state.w8 & this.state.w110;
        this.state.w110 ^= this.state.w150;
        this.state.w120 ^= this.state.w110;
        this.state.w84 ^= this.state.w120;
        this.state.w120 = this.state.w5 | this.state.w84;
        this.state.w110 = ~this.state.w84 & this.state.w5;
        this.state.w64 = ~this.state.w1 & this.state.w64;
        this.state.w64 ^= this.state.w145;
        this.state.w58 ^= this.state.w64;
        this.state.w64 = this.state.w42 & this.state.w58;
        this.state.w145 = this.state.w34 ^ this.state.w58;
        this.state.w150 = this.state.w42 & this.state.w145;
        // These lines derive masks from w34 and w58: w151 = w34 & ~w58, w164 and w113 both equal
        // w34 | w58, w91 = w58 & ~w34 and w139 = w58 & w34.
        this.state.w151 = ~this.state.w58 & this.state.w34;
        this.state.w164 = this.state.w58 | this.state.w151;
        this.state.w113 = this.state.w34 | this.state.w58;
        this.state.w91 = ~this.state.w34 & this.state.w58;
        this.state.w139 = ~this.state.w91 & this.state.w58;
        this.state.w79 = ~this.state.w91 & this.state.w50;
        this.state.w116 = ~this.state.w25 & this.state.w1;
        this.state.w137 = ~this.state.w33 & this.state.w116;
        this.state.w137 |= this.state.w9;
        this.state.w137 ^= this.state.w85;
        this.state.w133 ^= this.state.w137;
        // w40 is updated here, and w15, w89, w37 and w19 each take a value masked by w40 in the
        // lines after.
        this.state.w40 ^= this.state.w133;
        this.state.w140 = ~this.state.w140 & this.state.w40;
        this.state.w140 ^= this.state.w136;
        this.state.w15 ^= this.state.w140;
        this.state.w140 = ~this.state.w23 & this.state.w15;
        this.state.w136 = this.state.w31 | this.state.w15;
        this.state.w133 = this.state.w15 & this.state.w23;
        this.state.w89 = ~this.state.w89 & this.state.w40;
        this.state.w89 ^= this.state.w158;
        this.state.w89 ^= this.state.w1;
        this.state.w158 = this.state.w89 & this.state.w115;
        this.state.w95 = ~this.state.w95 & this.state.w40;
        this.state.w95 ^= this.state.w107;
        this.state.w37 ^= this.state.w95;
        this.state.w95 = ~this.state.w5 & this.state.w37;
        this.state.w107 = this.state.w5 | this.state.w37;
        this.state.w93 = this.state.w40 & this.state.w93;
        this.state.w93 ^= this.state.w159;
        this.state.w19 ^= this.state.w93;
        this.state.w93 = ~this.state.w27 & this.state.w19;
        this.state.w159 = this.state.w27 | this.state.w19;
        this.state.w116 = this.state.w33 & this.state.w116;
        this.state.w116 ^= this.state.w127;
        this.state.w116 |= this.state.w9;
        this.state.w116 ^= this.state.w73;
        this.state.w131 ^= this.state.w116;
        this.state.w26 ^= this.state.w131;
        this.state.w131 = ~this.state.w113 & this.state.w26;
        this.state.w131 = this.state.w42 & this.state.w131;
        this.state.w73 = ~this.state.w58 & this.state.w26;
        this.state.w73 |= this.state.w42;
        this.state.w113 ^= this.state.w26;
        this.state.w131 ^= this.state.w113;
        this.state.w127 = this.state.w26 & this.state.w34;
        this.state.w127 ^= this.state.w58;
        this.state.w127 = this.state.w42 & this.state.w127;
        this.state.w137 = ~this.state.w91 & this.state.w26;
        this.state.w137 ^= this.state.w151;
        this.state.w85 = this.state.w42 & this.state.w137;
        this.state.w85 ^= this.state.w139;
        this.state.w152 = this.state.w26 & this.state.w164;
        this.state.w152 ^= this.state.w34;
        this.state.w64 ^= this.state.w152;
        this.state.w64 = this.state.w50 & this.state.w64;
        this.state.w152 = this.state.w135 | this.state.w26;
        this.state.w69 = this.state.w2 | this.state.w152;
        this.state.w152 = this.state.w2 | this.state.w152;
        this.state.w152 ^= this.state.w26;
        this.state.w128 = ~this.state.w34 & this.state.w26;
        this.state.w128 ^= this.state.w145;
        this.state.w114 = this.state.w42 & this.state.w128;
        this.state.w128 = ~this.state.w42 & this.state.w128;
        this.state.w72 = ~this.state.w139 & this.state.w26;
        this.state.w72 ^= this.state.w58;
        this.state.w94 = this.state.w26 & this.state.w135;
        this.state.w123 = ~this.state.w34 & this.state.w94;
        this.state.w123 ^= this.state.w118;
        this.state.w123 = ~this.state.w105 & this.state.w123;
        this.state.w125 = ~this.state.w2 & this.state.w94;
        this.state.w134 = this.state.w94 ^ this.state.w2;
        this.state.w134 |= this.state.w34;
        this.state.w134 ^= this.state.w94;
        this.state.w134 |= this.state.w105;
        // w97 = (w26 & ~w91) ^ w91, which is w26 | w91. For example, with w91 = 1 the bit is 0 ^ 1
        // = 1, and with w91 = 0 it is w26.
        this.state.w97 = ~this.state.w91 & this.state.w26;
        this.state.w97 ^= this.state.w91;
        this.state.w97 = ~this.state.w42 & this.state.w97;
        this.state.w97 ^= this.state.w137;
        this.state.w79 ^= this.state.w97;
        this.state.w97 = this.state.w135 ^ this.state.w26;
        this.state.w69 ^= this.state.w97;
        this.state.w137 = this.state.w34 & this.state.w69;
        this.state.w137 |= this.state.w105;
        this.state.w69 = ~this.state.w69 & this.state.w34;
        this.state.w86 = this.state.w2 | this.state.w97;
        this.state.w48 = this.state.w86 | this.state.w34;
        this.state.w48 ^= this.state.w152;
        this.state.w134 ^= this.state.w48;
        this.state.w134 = this.state.w10 & this.state.w134;
        this.state.w86 = ~this.state.w34 & this.state.w86;
        this.state.w48 = ~this.state.w135 & this.state.w26;
        this.state.w96 ^= this.state.w48;
        this.state.w96 = ~this.state.w105 & this.state.w96;
        this.state.w152 = this.state.w48 ^ this.state.w2;
        this.state.w48 = ~this.state.w48 & this.state.w26;
        this.state.w48 |= this.state.w2;
        this.state.w48 ^= this.state.w94;
        this.state.w48 = ~this.state.w48 & this.state.w34;
        this.state.w48 ^= this.state.w97;
        // w13 = (w26 & w91) ^ w91, which is w91 & ~w26.
        this.state.w13 = this.state.w26 & this.state.w91;
        this.state.w13 ^= this.state.w91;
        this.state.w13 = ~this.state.w13 & this.state.w42;
        this.state.w13 ^= this.state.w113;
        this.state.w64 ^= this.state.w13;
        this.state.w13 = ~this.state.w34 & this.state.w26;
        this.state.w13 ^= this.state.w58;
        this.state.w128 ^= this.state.w13;
        this.state.w128 = ~this.state.w128 & this.state.w50;
        this.state.w113 = ~this.state.w13 & this.state.w42;
        this.state.w113 ^= this.state.w72;
        this.state.w113 = this.state.w50 & this.state.w113;
        // w72 = (w26 & ~w145) ^ w145, which is w26 | w145.
        this.state.w72 = ~this.state.w145 & this.state.w26;
        this.state.w72 ^= this.state.w145;
        this.state.w150 ^= this.state.w72;
        this.state.w150 = ~this.state.w150 & this.state.w50;
        this.state.w150 ^= this.state.w85;
        this.state.w150 |= this.state.w4;
        this.state.w72 = ~this.state.w72 & this.state.w42;
        this.state.w85 = ~this.state.w151 & this.state.w26;
        this.state.w85 ^= this.state.w145;
        this.state.w85 |= this.state.w42;
        this.state.w85 ^= this.state.w13;
        this.state.w113 ^= this.state.w85;
        this.state.w150 ^= this.state.w113;
        this.state.w7 ^= this.state.w150;
        this.state.w136 = this.state.w7 & this.state.w136;
        this.state.w150 = ~this.state.w34 & this.state.w26;
        this.state.w150 ^= this.state.w139;
        this.state.w139 = ~this.state.w150 & this.state.w42;
        this.state.w139 ^= this.state.w150;
        this.state.w150 = this.state.w26 & this.state.w58;
        this.state.w150 ^= this.state.w145;
        this.state.w145 = this.state.w42 & this.state.w150;
        this.state.w145 ^= this.state.w34;
        this.state.w145 = this.state.w50 & this.state.w145;
        this.state.w145 ^= this.state.w127;
        this.state.w145 |= this.state.w4;
        this.state.w73 ^= this.state.w150;
        this.state.w128 ^= this.state.w73;
        this.state.w145 ^= this.state.w128;
        // w21 is updated here, and w145 then becomes w37 & ~w21 while w128 becomes w37 & ~w145,
        // which is w37 & w21.
        this.state.w21 ^= this.state.w145;
        this.state.w145 = ~this.state.w21 & this.state.w37;
        this.state.w128 = ~this.state.w145 & this.state.w37;
        this.state.w107 ^= this.state.w145;
        this.state.w107 = ~this.state.w84 & this.state.w107;
        this.state.w107 ^= this.state.w21;
        this.state.w73 = this.state.w5 | this.state.w145;
        this.state.w73 ^= this.state.w37;
        this.state.w73 |= this.state.w84;
        this.state.w150 = this.state.w5 | this.state.w145;
        this.state.w127 = ~this.state.w5 & this.state.w145;
        this.state.w113 = ~this.state.w37 & this.state.w21;
        this.state.w85 = this.state.w5 | this.state.w113;
        this.state.w13 = this.state.w5 | this.state.w113;
        this.state.w13 ^= this.state.w128;
        this.state.w128 = this.state.w37 | this.state.w113;
        this.state.w85 ^= this.state.w128;
        this.state.w85 |= this.state.w84;
        this.state.w128 = ~this.state.w5 & this.state.w128;
        this.state.w128 ^= this.state.w21;
        this.state.w85 ^= this.state.w128;
        this.state.w113 = ~this.state.w5 & this.state.w113;
        this.state.w113 ^= this.state.w145;
        this.state.w110 ^= this.state.w113;
        this.state.w113 = this.state.w37 | this.state.w21;
        this.state.w95 ^= this.state.w113;
        this.state.w113 = ~this.state.w95 & this.state.w84;
        this.state.w113 ^= this.state.w21;
        this.state.w73 ^= this.state.w95;
        this.state.w95 = this.state.w21 ^ this.state.w5;
        this.state.w145 = this.state.w95 | this.state.w84;
        this.state.w145 ^= this.state.w127;
        this.state.w95 |= this.state.w84;
        this.state.w95 ^= this.state.w13;
        this.state.w13 = this.state.w21 ^ this.state.w37;
        this.state.w150 ^= this.state.w13;
        this.state.w120 ^= this.state.w150;
        this.state.w150 = this.state.w26 & this.state.w164;
        this.state.w72 ^= this.state.w150;
        this.state.w72 = this.state.w50 & this.state.w72;
        this.state.w72 ^= this.state.w131;
        this.state.w72 = ~this.state.w4 & this.state.w72;
        this.state.w72 ^= this.state.w79;
        // w57 is updated again here. w72 and w79 both equal w57 & ~w41; w131, w150 and w128 all
        // equal w57 & w41.
        this.state.w57 ^= this.state.w72;
        this.state.w72 = ~this.state.w41 & this.state.w57;
        this.state.w79 = ~this.state.w41 & this.state.w57;
        this.state.w131 = this.state.w57 & this.state.w41;
        this.state.w150 = this.state.w57 & this.state.w41;
        this.state.w13 = this.state.w57 & this.state.w3;
        this.state.w127 = this.state.w41 ^ this.state.w57;
        this.state.w127 = this.state.w3 & this.state.w127;
        this.state.w128 = this.state.w57 & this.state.w41;
        this.state.w164 = this.state.w26 & this.state.w164;
        this.state.w164 ^= this.state.w151;
        this.state.w114 ^= this.state.w164;
        this.state.w114 = ~this.state.w114 & this.state.w50;
        this.state.w114 ^= this.state.w139;
        this.state.w114 = ~this.state.w4 & this.state.w114;
        this.state.w114 ^= this.state.w64;
        this.state.w47 ^= this.state.w114;
        // w114 = w135 & ~w26, and w64 = w114 | w26, which is w135 | w26.
        this.state.w114 = ~this.state.w26 & this.state.w135;
        this.state.w64 = this.state.w114 | this.state.w26;
        this.state.w139 = ~this.state.w2 & this.state.w64;
        this.state.w139 ^= this.state.w135;
        this.state.w86 ^= this.state.w139;
        this.state.w137 ^= this.state.w86;
        this.state.w134 ^= this.state.w137;
        // w134 becomes the new value folded with w25, and the four masks below pair it with w115.
        this.state.w134 ^= this.state.w25;
        this.state.w137 = this.state.w115 | this.state.w134;
        this.state.w86 = ~this.state.w115 & this.state.w134;
        this.state.w164 = this.state.w115 | this.state.w134;
        this.state.w151 = ~this.state.w115 & this.state.w134;
        this.state.w69 ^= this.state.w139;
        this.state.w64 = ~this.state.w2 & this.state.w64;
        this.state.w64 = ~this.state.w34 & this.state.w64;
        this.state.w64 ^= this.state.w125;
        this.state.w64 = ~this.state.w64 & this.state.w10;
        this.state.w141 ^= this.state.w114;
        this.state.w141 |= this.state.w34;
        this.state.w141 ^= this.state.w2;
        this.state.w141 |= this.state.w105;
        this.state.w125 = this.state.w2 | this.state.w114;
        this.state.w125 ^= this.state.w135;
        this.state.w91 = this.state.w34 & this.state.w125;
        this.state.w91 ^= this.state.w152;
        this.state.w91 = ~this.state.w105 & this.state.w91;
        this.state.w91 ^= this.state.w48;
        this.state.w125 = ~this.state.w34 & this.state.w125;
        this.state.w125 ^= this.state.w97;
        this.state.w141 ^= this.state.w125;
        // w125 = (w114 & ~w2) ^ w114, which is w114 & w2.
        this.state.w125 = ~this.state.w2 & this.state.w114;
        this.state.w125 ^= this.state.w114;
        this.state.w125 = this.state.w34 & this.state.w125;
        this.state.w125 ^= this.state.w118;
        this.state.w123 ^= this.state.w125;
        this.state.w123 = ~this.state.w123 & this.state.w10;
        this.state.w123 ^= this.state.w91;
        // w39 is updated here. The masks below give w123 and w125 as w39 & ~w31, w118 and w11 as
        // w39 & w31, and w91 as w31 ^ w39.
        this.state.w39 ^= this.state.w123;
        this.state.w123 = ~this.state.w31 & this.state.w39;
        this.state.w91 = this.state.w31 ^ this.state.w39;
        this.state.w125 = ~this.state.w31 & this.state.w39;
        this.state.w118 = this.state.w39 & this.state.w31;
        this.state.w48 = this.state.w39 & this.state.w31;
        // w67 ends as (w2 | w114) ^ w97. For one bit where w135 = 1, w26 = 0 and w2 = 0, w114 = 1
        // and w97 = 1, so w67 = 1 ^ 1 = 0.
        this.state.w67 = this.state.w2 | this.state.w114;
        this.state.w67 ^= this.state.w97;
    }
}
