/*
 * Maps seventy-four style and theme names to int IDs in the 0x7f08 upper half, with low halves
 * covering 0x0000 to 0x0049 once each. The names form a hierarchy through underscore-joined
 * prefixes such as GreenDroid, GreenDroid_Widget and GreenDroid_Widget_ItemView, so each deeper
 * name begins with its parent's full name. Declaration order mostly matches value order, but a few
 * entries are listed out of sequence, so the last declared field is not always the highest value.
 */
package com.pelritec.android.resources;

public final class StyleIds {
    /**
     * TextAppearance and its five suffixed variants take 0x0000 through 0x0005.
     * TextAppearanceLarge further down is a separate name at 0x0047 and not part of this run.
     */
    public static final int TextAppearance = 0x7f080000;
    public static final int TextAppearance_Large = 0x7f080001;
    public static final int TextAppearance_Medium = 0x7f080002;
    public static final int TextAppearance_Small = 0x7f080003;
    public static final int TextAppearance_Separator = 0x7f080004;
    public static final int TextAppearance_TabIndicator = 0x7f080005;
    public static final int GreenDroid = 0x7f080006;
    public static final int GreenDroid_Widget = 0x7f080007;
    /**
     * Where an ItemView kind has suffixed parts, their values directly follow its own. For
     * example, DrawableItemView 0x000d is followed by _Drawable 0x000e and _Text 0x000f, and
     * ThumbnailItemView at 0x0019 has three parts running to 0x001c.
     */
    public static final int GreenDroid_Widget_ItemView = 0x7f080008;
    public static final int GreenDroid_Widget_ItemView_TextItemView = 0x7f080009;
    public static final int GreenDroid_Widget_ItemView_LongTextItemView = 0x7f08000a;
    public static final int GreenDroid_Widget_ItemView_DescriptionItemView = 0x7f08000b;
    public static final int GreenDroid_Widget_ItemView_SeparatorItemView = 0x7f08000c;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView = 0x7f08000d;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable = 0x7f08000e;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text = 0x7f08000f;
    public static final int GreenDroid_Widget_ItemView_ProgressItemView = 0x7f080010;
    public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar = 0x7f080011;
    public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text = 0x7f080012;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView = 0x7f080013;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text = 0x7f080014;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle = 0x7f080015;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView = 0x7f080016;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text = 0x7f080017;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext = 0x7f080018;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView = 0x7f080019;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text = 0x7f08001a;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle = 0x7f08001b;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail = 0x7f08001c;
    public static final int GreenDroid_Widget_ActionBar = 0x7f08001d;
    public static final int GreenDroid_Widget_ActionBar_Item = 0x7f08001e;
    public static final int GreenDroid_Widget_ActionBar_Title = 0x7f08001f;
    public static final int GreenDroid_Widget_TabIndicator = 0x7f080020;
    /**
     * The QuickAction family is declared out of value order: Bar is 0x0022, Grid 0x0023, Item
     * 0x0024, Bar_Item 0x0025 and Grid_Item 0x0026. Grid's value sits between Bar and Item even
     * though it is listed after Bar_Item.
     */
    public static final int GreenDroid_Widget_QuickAction = 0x7f080021;
    public static final int GreenDroid_Widget_QuickAction_Bar = 0x7f080022;
    public static final int GreenDroid_Widget_QuickAction_Item = 0x7f080024;
    public static final int GreenDroid_Widget_QuickAction_Bar_Item = 0x7f080025;
    public static final int GreenDroid_Widget_QuickAction_Grid = 0x7f080023;
    public static final int GreenDroid_Widget_QuickAction_Grid_Item = 0x7f080026;
    /**
     * PopDown and PopUp mirror each other: each base name is followed by Left, Right and Center.
     * Every PopUp value is the matching PopDown value plus 4, e.g. PopDown_Left 0x0029 and
     * PopUp_Left 0x002d.
     */
    public static final int GreenDroid_Animation = 0x7f080027;
    public static final int GreenDroid_Animation_PopDown = 0x7f080028;
    public static final int GreenDroid_Animation_PopDown_Left = 0x7f080029;
    public static final int GreenDroid_Animation_PopDown_Right = 0x7f08002a;
    public static final int GreenDroid_Animation_PopDown_Center = 0x7f08002b;
    public static final int GreenDroid_Animation_PopUp = 0x7f08002c;
    public static final int GreenDroid_Animation_PopUp_Left = 0x7f08002d;
    public static final int GreenDroid_Animation_PopUp_Right = 0x7f08002e;
    public static final int GreenDroid_Animation_PopUp_Center = 0x7f08002f;
    /**
     * Theme holds 0x0034 although it is listed before the four Theme_GreenDroid entries at 0x0030
     * through 0x0033. Theme_Tasks then continues at 0x0035.
     */
    public static final int Theme = 0x7f080034;
    public static final int Theme_GreenDroid = 0x7f080030;
    public static final int Theme_GreenDroid_NoTitleBar = 0x7f080031;
    public static final int Theme_GreenDroid_Light = 0x7f080032;
    public static final int Theme_GreenDroid_Light_NoTitleBar = 0x7f080033;
    public static final int Theme_Tasks = 0x7f080035;
    public static final int TitleBar = 0x7f080036;
    public static final int TitleBarAction = 0x7f080037;
    public static final int TitleBarProgressIndicator = 0x7f080038;
    public static final int TitleBarSeparator = 0x7f080039;
    public static final int TitleBarLogo = 0x7f08003a;
    public static final int TitleBarSpring = 0x7f08003b;
    public static final int TitleBarText = 0x7f08003c;
    public static final int SessionTitle = 0x7f08003d;
    public static final int SessionSubtitle = 0x7f08003e;
    public static final int NoteCreate = 0x7f08003f;
    public static final int NoteContent = 0x7f080040;
    public static final int NoteTime = 0x7f080041;
    public static final int ListItem = 0x7f080042;
    public static final int TextHeader = 0x7f080043;
    public static final int TextHeaderTwo = 0x7f080044;
    public static final int TextBody = 0x7f080045;
    public static final int SeparatorItemView = 0x7f080046;
    public static final int TextAppearanceLarge = 0x7f080047;
    /**
     * The last two entries end the sequence at 0x0049, so the next unused low half is 0x004a.
     */
    public static final int Theme_GDCatalog = 0x7f080048;
    public static final int Theme_GDCatalog_TweakedItems = 0x7f080049;
}
