/*
 * Declares three hundred public int constants, stringResId000 to stringResId299, in a holder class
 * that can be neither subclassed nor instantiated. Nothing here reads, computes or changes them;
 * other code refers to them by name as fixed numeric keys. Their values form one unbroken run in
 * which each field's value is 2131493068 plus the three-digit number in its name, so no two fields
 * share a value.
 */
package com.jallenia.junk;

/**
 * Because the class is final and its only constructor is private, the class exists only as a
 * namespace for its static fields. Each field is a static final int with a literal initializer,
 * which makes it a compile-time constant: the Java compiler copies the number into any class that
 * uses it. A caller compiled against an older copy of this class keeps the old number until it is
 * recompiled, so changing a value here needs every user rebuilt. Such constants can also serve as
 * case labels in a switch.
 */
public final class R$string {
    /**
     * Start of the run. Each following field is exactly one greater than the one before it, so for
     * name suffix n the value is 2131493068 + n. For example, stringResId000 is 2131493068 + 0 and
     * stringResId007 is 2131493068 + 7 = 2131493075. Inserting or removing a field without
     * shifting the later values would leave a gap or a duplicate in that sequence.
     */
    public static final int stringResId000 = 2131493068;
    public static final int stringResId001 = 2131493069;
    public static final int stringResId002 = 2131493070;
    public static final int stringResId003 = 2131493071;
    public static final int stringResId004 = 2131493072;
    public static final int stringResId005 = 2131493073;
    public static final int stringResId006 = 2131493074;
    public static final int stringResId007 = 2131493075;
    public static final int stringResId008 = 2131493076;
    public static final int stringResId009 = 2131493077;
    public static final int stringResId010 = 2131493078;
    public static final int stringResId011 = 2131493079;
    public static final int stringResId012 = 2131493080;
    public static final int stringResId013 = 2131493081;
    public static final int stringResId014 = 2131493082;
    public static final int stringResId015 = 2131493083;
    public static final int stringResId016 = 2131493084;
    public static final int stringResId017 = 2131493085;
    public static final int stringResId018 = 2131493086;
    public static final int stringResId019 = 2131493087;
    public static final int stringResId020 = 2131493088;
    public static final int stringResId021 = 2131493089;
    public static final int stringResId022 = 2131493090;
    public static final int stringResId023 = 2131493091;
    public static final int stringResId024 = 2131493092;
    public static final int stringResId025 = 2131493093;
    public static final int stringResId026 = 2131493094;
    public static final int stringResId027 = 2131493095;
    public static final int stringResId028 = 2131493096;
    public static final int stringResId029 = 2131493097;
    public static final int stringResId030 = 2131493098;
    public static final int stringResId031 = 2131493099;
    public static final int stringResId032 = 2131493100;
    public static final int stringResId033 = 2131493101;
    public static final int stringResId034 = 2131493102;
    public static final int stringResId035 = 2131493103;
    public static final int stringResId036 = 2131493104;
    public static final int stringResId037 = 2131493105;
    public static final int stringResId038 = 2131493106;
    public static final int stringResId039 = 2131493107;
    public static final int stringResId040 = 2131493108;
    public static final int stringResId041 = 2131493109;
    public static final int stringResId042 = 2131493110;
    public static final int stringResId043 = 2131493111;
    public static final int stringResId044 = 2131493112;
    public static final int stringResId045 = 2131493113;
    public static final int stringResId046 = 2131493114;
    public static final int stringResId047 = 2131493115;
    public static final int stringResId048 = 2131493116;
    public static final int stringResId049 = 2131493117;
    public static final int stringResId050 = 2131493118;
    public static final int stringResId051 = 2131493119;
    public static final int stringResId052 = 2131493120;
    public static final int stringResId053 = 2131493121;
    public static final int stringResId054 = 2131493122;
    public static final int stringResId055 = 2131493123;
    public static final int stringResId056 = 2131493124;
    public static final int stringResId057 = 2131493125;
    public static final int stringResId058 = 2131493126;
    public static final int stringResId059 = 2131493127;
    public static final int stringResId060 = 2131493128;
    public static final int stringResId061 = 2131493129;
    public static final int stringResId062 = 2131493130;
    public static final int stringResId063 = 2131493131;
    public static final int stringResId064 = 2131493132;
    public static final int stringResId065 = 2131493133;
    public static final int stringResId066 = 2131493134;
    public static final int stringResId067 = 2131493135;
    public static final int stringResId068 = 2131493136;
    public static final int stringResId069 = 2131493137;
    public static final int stringResId070 = 2131493138;
    public static final int stringResId071 = 2131493139;
    public static final int stringResId072 = 2131493140;
    public static final int stringResId073 = 2131493141;
    public static final int stringResId074 = 2131493142;
    public static final int stringResId075 = 2131493143;
    public static final int stringResId076 = 2131493144;
    public static final int stringResId077 = 2131493145;
    public static final int stringResId078 = 2131493146;
    public static final int stringResId079 = 2131493147;
    public static final int stringResId080 = 2131493148;
    public static final int stringResId081 = 2131493149;
    public static final int stringResId082 = 2131493150;
    public static final int stringResId083 = 2131493151;
    public static final int stringResId084 = 2131493152;
    public static final int stringResId085 = 2131493153;
    public static final int stringResId086 = 2131493154;
    public static final int stringResId087 = 2131493155;
    public static final int stringResId088 = 2131493156;
    public static final int stringResId089 = 2131493157;
    public static final int stringResId090 = 2131493158;
    public static final int stringResId091 = 2131493159;
    public static final int stringResId092 = 2131493160;
    public static final int stringResId093 = 2131493161;
    public static final int stringResId094 = 2131493162;
    public static final int stringResId095 = 2131493163;
    public static final int stringResId096 = 2131493164;
    public static final int stringResId097 = 2131493165;
    public static final int stringResId098 = 2131493166;
    public static final int stringResId099 = 2131493167;
    /**
     * Midpoint check on the rule above: the suffix is 100, and 2131493068 + 100 = 2131493168,
     * which matches the value shown. Code that turns a suffix into a value, or a value back into a
     * suffix by subtracting 2131493068, depends on this offset holding for every field.
     */
    public static final int stringResId100 = 2131493168;
    public static final int stringResId101 = 2131493169;
    public static final int stringResId102 = 2131493170;
    public static final int stringResId103 = 2131493171;
    public static final int stringResId104 = 2131493172;
    public static final int stringResId105 = 2131493173;
    public static final int stringResId106 = 2131493174;
    public static final int stringResId107 = 2131493175;
    public static final int stringResId108 = 2131493176;
    public static final int stringResId109 = 2131493177;
    public static final int stringResId110 = 2131493178;
    public static final int stringResId111 = 2131493179;
    public static final int stringResId112 = 2131493180;
    public static final int stringResId113 = 2131493181;
    public static final int stringResId114 = 2131493182;
    public static final int stringResId115 = 2131493183;
    public static final int stringResId116 = 2131493184;
    public static final int stringResId117 = 2131493185;
    public static final int stringResId118 = 2131493186;
    public static final int stringResId119 = 2131493187;
    public static final int stringResId120 = 2131493188;
    public static final int stringResId121 = 2131493189;
    public static final int stringResId122 = 2131493190;
    public static final int stringResId123 = 2131493191;
    public static final int stringResId124 = 2131493192;
    public static final int stringResId125 = 2131493193;
    public static final int stringResId126 = 2131493194;
    public static final int stringResId127 = 2131493195;
    public static final int stringResId128 = 2131493196;
    public static final int stringResId129 = 2131493197;
    public static final int stringResId130 = 2131493198;
    public static final int stringResId131 = 2131493199;
    public static final int stringResId132 = 2131493200;
    public static final int stringResId133 = 2131493201;
    public static final int stringResId134 = 2131493202;
    public static final int stringResId135 = 2131493203;
    public static final int stringResId136 = 2131493204;
    public static final int stringResId137 = 2131493205;
    public static final int stringResId138 = 2131493206;
    public static final int stringResId139 = 2131493207;
    public static final int stringResId140 = 2131493208;
    public static final int stringResId141 = 2131493209;
    public static final int stringResId142 = 2131493210;
    public static final int stringResId143 = 2131493211;
    public static final int stringResId144 = 2131493212;
    public static final int stringResId145 = 2131493213;
    public static final int stringResId146 = 2131493214;
    public static final int stringResId147 = 2131493215;
    public static final int stringResId148 = 2131493216;
    public static final int stringResId149 = 2131493217;
    public static final int stringResId150 = 2131493218;
    public static final int stringResId151 = 2131493219;
    public static final int stringResId152 = 2131493220;
    public static final int stringResId153 = 2131493221;
    public static final int stringResId154 = 2131493222;
    public static final int stringResId155 = 2131493223;
    public static final int stringResId156 = 2131493224;
    public static final int stringResId157 = 2131493225;
    public static final int stringResId158 = 2131493226;
    public static final int stringResId159 = 2131493227;
    public static final int stringResId160 = 2131493228;
    public static final int stringResId161 = 2131493229;
    public static final int stringResId162 = 2131493230;
    public static final int stringResId163 = 2131493231;
    public static final int stringResId164 = 2131493232;
    public static final int stringResId165 = 2131493233;
    public static final int stringResId166 = 2131493234;
    public static final int stringResId167 = 2131493235;
    public static final int stringResId168 = 2131493236;
    public static final int stringResId169 = 2131493237;
    public static final int stringResId170 = 2131493238;
    public static final int stringResId171 = 2131493239;
    public static final int stringResId172 = 2131493240;
    public static final int stringResId173 = 2131493241;
    public static final int stringResId174 = 2131493242;
    public static final int stringResId175 = 2131493243;
    public static final int stringResId176 = 2131493244;
    public static final int stringResId177 = 2131493245;
    public static final int stringResId178 = 2131493246;
    public static final int stringResId179 = 2131493247;
    public static final int stringResId180 = 2131493248;
    public static final int stringResId181 = 2131493249;
    public static final int stringResId182 = 2131493250;
    public static final int stringResId183 = 2131493251;
    public static final int stringResId184 = 2131493252;
    public static final int stringResId185 = 2131493253;
    public static final int stringResId186 = 2131493254;
    public static final int stringResId187 = 2131493255;
    public static final int stringResId188 = 2131493256;
    public static final int stringResId189 = 2131493257;
    public static final int stringResId190 = 2131493258;
    public static final int stringResId191 = 2131493259;
    public static final int stringResId192 = 2131493260;
    public static final int stringResId193 = 2131493261;
    public static final int stringResId194 = 2131493262;
    public static final int stringResId195 = 2131493263;
    public static final int stringResId196 = 2131493264;
    public static final int stringResId197 = 2131493265;
    public static final int stringResId198 = 2131493266;
    public static final int stringResId199 = 2131493267;
    /**
     * Another check on the same rule: 2131493068 + 200 = 2131493268. Across all 300 fields the
     * values run from 2131493068 to 2131493367. Any int outside that closed range matches none of
     * these constants.
     */
    public static final int stringResId200 = 2131493268;
    public static final int stringResId201 = 2131493269;
    public static final int stringResId202 = 2131493270;
    public static final int stringResId203 = 2131493271;
    public static final int stringResId204 = 2131493272;
    public static final int stringResId205 = 2131493273;
    public static final int stringResId206 = 2131493274;
    public static final int stringResId207 = 2131493275;
    public static final int stringResId208 = 2131493276;
    public static final int stringResId209 = 2131493277;
    public static final int stringResId210 = 2131493278;
    public static final int stringResId211 = 2131493279;
    public static final int stringResId212 = 2131493280;
    public static final int stringResId213 = 2131493281;
    public static final int stringResId214 = 2131493282;
    public static final int stringResId215 = 2131493283;
    public static final int stringResId216 = 2131493284;
    public static final int stringResId217 = 2131493285;
    public static final int stringResId218 = 2131493286;
    public static final int stringResId219 = 2131493287;
    public static final int stringResId220 = 2131493288;
    public static final int stringResId221 = 2131493289;
    public static final int stringResId222 = 2131493290;
    public static final int stringResId223 = 2131493291;
    public static final int stringResId224 = 2131493292;
    public static final int stringResId225 = 2131493293;
    public static final int stringResId226 = 2131493294;
    public static final int stringResId227 = 2131493295;
    public static final int stringResId228 = 2131493296;
    public static final int stringResId229 = 2131493297;
    public static final int stringResId230 = 2131493298;
    public static final int stringResId231 = 2131493299;
    public static final int stringResId232 = 2131493300;
    public static final int stringResId233 = 2131493301;
    public static final int stringResId234 = 2131493302;
    public static final int stringResId235 = 2131493303;
    public static final int stringResId236 = 2131493304;
    public static final int stringResId237 = 2131493305;
    public static final int stringResId238 = 2131493306;
    public static final int stringResId239 = 2131493307;
    public static final int stringResId240 = 2131493308;
    public static final int stringResId241 = 2131493309;
    public static final int stringResId242 = 2131493310;
    public static final int stringResId243 = 2131493311;
    public static final int stringResId244 = 2131493312;
    public static final int stringResId245 = 2131493313;
    public static final int stringResId246 = 2131493314;
    public static final int stringResId247 = 2131493315;
    public static final int stringResId248 = 2131493316;
    public static final int stringResId249 = 2131493317;
    public static final int stringResId250 = 2131493318;
    public static final int stringResId251 = 2131493319;
    public static final int stringResId252 = 2131493320;
    public static final int stringResId253 = 2131493321;
    public static final int stringResId254 = 2131493322;
    public static final int stringResId255 = 2131493323;
    public static final int stringResId256 = 2131493324;
    public static final int stringResId257 = 2131493325;
    public static final int stringResId258 = 2131493326;
    public static final int stringResId259 = 2131493327;
    public static final int stringResId260 = 2131493328;
    public static final int stringResId261 = 2131493329;
    public static final int stringResId262 = 2131493330;
    public static final int stringResId263 = 2131493331;
    public static final int stringResId264 = 2131493332;
    public static final int stringResId265 = 2131493333;
    public static final int stringResId266 = 2131493334;
    public static final int stringResId267 = 2131493335;
    public static final int stringResId268 = 2131493336;
    public static final int stringResId269 = 2131493337;
    public static final int stringResId270 = 2131493338;
    public static final int stringResId271 = 2131493339;
    public static final int stringResId272 = 2131493340;
    public static final int stringResId273 = 2131493341;
    public static final int stringResId274 = 2131493342;
    public static final int stringResId275 = 2131493343;
    public static final int stringResId276 = 2131493344;
    public static final int stringResId277 = 2131493345;
    public static final int stringResId278 = 2131493346;
    public static final int stringResId279 = 2131493347;
    public static final int stringResId280 = 2131493348;
    public static final int stringResId281 = 2131493349;
    public static final int stringResId282 = 2131493350;
    public static final int stringResId283 = 2131493351;
    public static final int stringResId284 = 2131493352;
    public static final int stringResId285 = 2131493353;
    public static final int stringResId286 = 2131493354;
    public static final int stringResId287 = 2131493355;
    public static final int stringResId288 = 2131493356;
    public static final int stringResId289 = 2131493357;
    public static final int stringResId290 = 2131493358;
    public static final int stringResId291 = 2131493359;
    public static final int stringResId292 = 2131493360;
    public static final int stringResId293 = 2131493361;
    public static final int stringResId294 = 2131493362;
    public static final int stringResId295 = 2131493363;
    public static final int stringResId296 = 2131493364;
    public static final int stringResId297 = 2131493365;
    public static final int stringResId298 = 2131493366;
    /**
     * End of the run. The suffix is 299, and 2131493068 + 299 = 2131493367. That is the largest
     * value in the class and still below Integer.MAX_VALUE (2147483647), with 654280 to spare.
     * Appending more fields in the same +1 pattern therefore stays inside the int range.
     */
    public static final int stringResId299 = 2131493367;

    /**
     * The private constructor means no instance of the class can be created from outside it, and
     * nothing inside the class calls it. Every field is static, so an instance would carry no
     * state anyway. Together with the final modifier, this leaves only the constants themselves as
     * the class's usable surface.
     */
    private R$string() {
    }
}
