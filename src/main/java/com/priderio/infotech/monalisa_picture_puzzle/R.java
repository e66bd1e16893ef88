package com.priderio.infotech.monalisa_picture_puzzle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int eight8=0x7f020001;
        public static final int eight88=0x7f020002;
        public static final int five5=0x7f020003;
        public static final int four4=0x7f020004;
        public static final int home=0x7f020005;
        public static final int ic_action_search=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int joystick=0x7f020008;
        public static final int launch=0x7f020009;
        public static final int menuic=0x7f02000a;
        public static final int monalisa123=0x7f02000b;
        public static final int monalisahelp=0x7f02000c;
        public static final int monalisasmall=0x7f02000d;
        public static final int monalisha=0x7f02000e;
        public static final int monalisha_short=0x7f02000f;
        public static final int one1=0x7f020010;
        public static final int seven7=0x7f020011;
        public static final int six6=0x7f020012;
        public static final int start=0x7f020013;
        public static final int three3=0x7f020014;
        public static final int two2=0x7f020015;
        public static final int zero0=0x7f020016;
    }
    public static final class id {
        public static final int Button00=0x7f070005;
        public static final int Button01=0x7f070006;
        public static final int Button02=0x7f070007;
        public static final int Button03=0x7f070008;
        public static final int Button04=0x7f070009;
        public static final int Button05=0x7f07000a;
        public static final int Button06=0x7f07000b;
        public static final int Button07=0x7f07000c;
        public static final int Button08=0x7f07000d;
        public static final int FeedbackText=0x7f070012;
        public static final int FeedbackTitleText=0x7f070011;
        public static final int Game=0x7f070003;
        public static final int GameField=0x7f070004;
        public static final int MoveCounter=0x7f070010;
        public static final int MoveText=0x7f07000f;
        public static final int PlayButton=0x7f07001a;
        public static final int RelativeLayout01=0x7f070018;
        public static final int SubTitle=0x7f070001;
        public static final int TitleImage=0x7f070017;
        public static final int TitleSub=0x7f070019;
        public static final int TitleText=0x7f070000;
        public static final int creditsmenu=0x7f07001e;
        public static final int exitmenu=0x7f07001d;
        public static final int help=0x7f070016;
        public static final int helpImg=0x7f070015;
        public static final int helpmenu=0x7f07001c;
        public static final int helpmenu123=0x7f07001b;
        public static final int homemenu=0x7f07001f;
        public static final int table1=0x7f07000e;
        public static final int table2=0x7f070013;
        public static final int timer=0x7f070014;
        public static final int webId=0x7f070002;
    }
    public static final class layout {
        public static final int credits=0x7f030000;
        public static final int game=0x7f030001;
        public static final int help=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int exit=0x7f040002;
        public static final int feedback_title=0x7f040003;
        public static final int game_feedback_text=0x7f040005;
        public static final int moves_title=0x7f040004;
        public static final int play_button=0x7f040000;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
