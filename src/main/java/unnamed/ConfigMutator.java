/*
 * Produces updated editor states for property setters: each instance is built with a kind, and
 * apply(current, value) returns a new state object in which one field takes the passed value.
 * Kinds 0 to 12 expect an AccountEditorState and rebuild it through copyWith$default, while 13 and
 * above, including every unknown kind through default, expect a PageSettings and rebuild it
 * through copy$default. Both copy helpers take every field positionally plus bit masks; a set bit
 * keeps the current field and the single cleared bit takes the argument at that position. The
 * instance keeps no state beyond kind, so one instance can be reused for any number of updates.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;

/**
 * One instance stands for one setter, chosen by kind; the class holds nothing that changes between
 * calls.
 */
public final class ConfigMutator implements BinaryFunction {
    /**
     * Picks the field to replace and fixes the expected types of both apply arguments, for example
     * 1 needs an AccountEditorState and an Integer.
     */
    public final int kind;

    public ConfigMutator(int kind) {
        this.kind = kind;
    }

    /**
     * A wrong state type gives ClassCastException, and a null Boolean or Integer value gives
     * NullPointerException while unboxing.
     */
    @Override
    public final Object apply(Object current, Object value) {
        // Each kind returns a copy of the state with a single field replaced by the given value.
        switch (this.kind) {
            // AccountEditorState has 13 copy positions, so the mask that keeps all of them is 8191
            // (13 set bits); 8159 is 8191 − 32, which clears only bit 5, the sixth position where
            // flag is passed.
            case 0:
                AccountEditorState setState = (AccountEditorState) current;
                boolean flag = ((Boolean) value).booleanValue();
                y31[] properties = AccountActivity.propertyRefs;
                // getClass() is called only to reject a null state with NullPointerException
                // before any copy is made.
                setState.getClass();
                return AccountEditorState.copyWith$default(setState, null, null, 0, null, null, flag, 0, null, false, null, false, false, false, 8159);
            case 1:
                AccountEditorState setState2 = (AccountEditorState) current;
                int intValue = ((Integer) value).intValue();
                y31[] properties2 = AccountActivity.propertyRefs;
                setState2.getClass();
                // 8127 is 8191 − 64, which clears bit 6, the seventh position holding intValue.
                return AccountEditorState.copyWith$default(setState2, null, null, 0, null, null, false, intValue, null, false, null, false, false, false, 8127);
            case 2:
                AccountEditorState setState3 = (AccountEditorState) current;
                Uri uri = (Uri) value;
                y31[] properties3 = AccountActivity.propertyRefs;
                setState3.getClass();
                // 8063 is 8191 − 128, which clears bit 7 so the Uri at the eighth position is
                // taken.
                return AccountEditorState.copyWith$default(setState3, null, null, 0, null, null, false, 0, uri, false, null, false, false, false, 8063);
            case 3:
                AccountEditorState setState4 = (AccountEditorState) current;
                boolean flag2 = ((Boolean) value).booleanValue();
                y31[] properties4 = AccountActivity.propertyRefs;
                setState4.getClass();
                // 7935 is 8191 − 256, which clears bit 8, the ninth position holding flag2.
                return AccountEditorState.copyWith$default(setState4, null, null, 0, null, null, false, 0, null, flag2, null, false, false, false, 7935);
            case 4:
                AccountEditorState setState5 = (AccountEditorState) current;
                String text = (String) value;
                y31[] properties5 = AccountActivity.propertyRefs;
                setState5.getClass();
                // 7679 is 8191 − 512 (bit 9, tenth position); the String is not null-checked here,
                // unlike kinds 11 and 12.
                return AccountEditorState.copyWith$default(setState5, null, null, 0, null, null, false, 0, null, false, text, false, false, false, 7679);
            case 5:
                AccountEditorState setState6 = (AccountEditorState) current;
                boolean flag3 = ((Boolean) value).booleanValue();
                y31[] properties6 = AccountActivity.propertyRefs;
                setState6.getClass();
                // 7167 is 8191 − 1024, which clears bit 10, the eleventh position.
                return AccountEditorState.copyWith$default(setState6, null, null, 0, null, null, false, 0, null, false, null, flag3, false, false, 7167);
            case 6:
                AccountEditorState setState7 = (AccountEditorState) current;
                boolean flag4 = ((Boolean) value).booleanValue();
                y31[] properties7 = AccountActivity.propertyRefs;
                setState7.getClass();
                // 6143 is 8191 − 2048, which clears bit 11, the twelfth position.
                return AccountEditorState.copyWith$default(setState7, null, null, 0, null, null, false, 0, null, false, null, false, flag4, false, 6143);
            case 7:
                AccountEditorState setState8 = (AccountEditorState) current;
                boolean flag5 = ((Boolean) value).booleanValue();
                y31[] properties8 = AccountActivity.propertyRefs;
                setState8.getClass();
                // 4095 is 8191 − 4096, which clears bit 12, the last of the 13 positions.
                return AccountEditorState.copyWith$default(setState8, null, null, 0, null, null, false, 0, null, false, null, false, false, flag5, 4095);
            case 8:
                AccountEditorState setState9 = (AccountEditorState) current;
                String text2 = (String) value;
                y31[] properties9 = AccountActivity.propertyRefs;
                setState9.getClass();
                // 8190 clears only bit 0, so text2 replaces the first field; it has no null check
                // before the copy.
                return AccountEditorState.copyWith$default(setState9, text2, null, 0, null, null, false, 0, null, false, null, false, false, false, 8190);
            case 9:
                AccountEditorState setState10 = (AccountEditorState) current;
                String text3 = (String) value;
                y31[] properties10 = AccountActivity.propertyRefs;
                setState10.getClass();
                // 8189 is 8191 − 2, which clears bit 1, the second position.
                return AccountEditorState.copyWith$default(setState10, null, text3, 0, null, null, false, 0, null, false, null, false, false, false, 8189);
            case 10:
                AccountEditorState setState11 = (AccountEditorState) current;
                int intValue2 = ((Integer) value).intValue();
                y31[] properties11 = AccountActivity.propertyRefs;
                setState11.getClass();
                // 8187 is 8191 − 4, which clears bit 2, the third position holding intValue2.
                return AccountEditorState.copyWith$default(setState11, null, null, intValue2, null, null, false, 0, null, false, null, false, false, false, 8187);
            case 11:
                AccountEditorState setState12 = (AccountEditorState) current;
                String text4 = (String) value;
                y31[] properties12 = AccountActivity.propertyRefs;
                setState12.getClass();
                // Calling getClass() on the text makes a null String fail here with
                // NullPointerException, so kinds 11 and 12 never copy a null into the state.
                text4.getClass();
                // 8183 is 8191 − 8, which clears bit 3, the fourth position.
                return AccountEditorState.copyWith$default(setState12, null, null, 0, text4, null, false, 0, null, false, null, false, false, false, 8183);
            case 12:
                AccountEditorState setState13 = (AccountEditorState) current;
                String text5 = (String) value;
                y31[] properties13 = AccountActivity.propertyRefs;
                setState13.getClass();
                text5.getClass();
                // 8175 is 8191 − 16, which clears bit 4, the fifth position.
                return AccountEditorState.copyWith$default(setState13, null, null, 0, null, text5, false, 0, null, false, null, false, false, false, 8175);
            case 13:
                // From here on the state is a PageSettings, read from the cast alone; passing an
                // AccountEditorState fails with ClassCastException.
                PageSettings settingsState = (PageSettings) current;
                String text6 = (String) value;
                y31[] properties14 = AdMakerActivity.delegatedProperties;
                settingsState.getClass();
                text6.getClass();
                // PageSettings copy takes 42 positions and two masks: the first int covers
                // positions 0–31 and the second covers 32–41, where 1023 (ten set bits) keeps them
                // all. -4194305 equals ~(1 << 22), so only position 22, where text6 sits, is
                // replaced.
                return PageSettings.copy$default(settingsState, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, text6, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -4194305, 1023);
            case 14:
                PageSettings settingsState2 = (PageSettings) current;
                String text7 = (String) value;
                y31[] properties15 = AdMakerActivity.delegatedProperties;
                settingsState2.getClass();
                text7.getClass();
                // -8388609 equals ~(1 << 23), which selects position 23 for text7.
                return PageSettings.copy$default(settingsState2, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, text7, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -8388609, 1023);
            case 15:
                PageSettings settingsState3 = (PageSettings) current;
                String text8 = (String) value;
                y31[] properties16 = AdMakerActivity.delegatedProperties;
                settingsState3.getClass();
                text8.getClass();
                // -16777217 equals ~(1 << 24), which selects position 24.
                return PageSettings.copy$default(settingsState3, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, text8, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -16777217, 1023);
            case 16:
                PageSettings settingsState4 = (PageSettings) current;
                int intValue3 = ((Integer) value).intValue();
                y31[] properties17 = AdMakerActivity.delegatedProperties;
                settingsState4.getClass();
                // -2 clears only bit 0, so intValue3 replaces the first PageSettings field.
                return PageSettings.copy$default(settingsState4, intValue3, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -2, 1023);
            case 17:
                PageSettings settingsState5 = (PageSettings) current;
                String text9 = (String) value;
                y31[] properties18 = AdMakerActivity.delegatedProperties;
                settingsState5.getClass();
                text9.getClass();
                // -33554433 equals ~(1 << 25), which selects position 25.
                return PageSettings.copy$default(settingsState5, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, text9, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -33554433, 1023);
            case 18:
                PageSettings settingsState6 = (PageSettings) current;
                String text10 = (String) value;
                y31[] properties19 = AdMakerActivity.delegatedProperties;
                settingsState6.getClass();
                text10.getClass();
                // -67108865 equals ~(1 << 26), which selects position 26.
                return PageSettings.copy$default(settingsState6, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, text10, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -67108865, 1023);
            case 19:
                PageSettings settingsState7 = (PageSettings) current;
                String text11 = (String) value;
                y31[] properties20 = AdMakerActivity.delegatedProperties;
                settingsState7.getClass();
                text11.getClass();
                // -134217729 equals ~(1 << 27), which selects position 27.
                return PageSettings.copy$default(settingsState7, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, text11, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -134217729, 1023);
            case 20:
                PageSettings settingsState8 = (PageSettings) current;
                String text12 = (String) value;
                y31[] properties21 = AdMakerActivity.delegatedProperties;
                settingsState8.getClass();
                text12.getClass();
                // The first mask -1 keeps positions 0–31; the second mask 1019 is 1023 − 4, which
                // clears its bit 2, so position 32 + 2 = 34 takes text12.
                return PageSettings.copy$default(settingsState8, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, text12, 0, false, null, false, 0, null, false, -1, 1019);
            case 21:
                PageSettings settingsState9 = (PageSettings) current;
                int intValue4 = ((Integer) value).intValue();
                y31[] properties22 = AdMakerActivity.delegatedProperties;
                settingsState9.getClass();
                // -268435457 equals ~(1 << 28), which selects position 28.
                return PageSettings.copy$default(settingsState9, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, intValue4, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -268435457, 1023);
            case 22:
                PageSettings settingsState10 = (PageSettings) current;
                int intValue5 = ((Integer) value).intValue();
                y31[] properties23 = AdMakerActivity.delegatedProperties;
                settingsState10.getClass();
                // -536870913 equals ~(1 << 29), which selects position 29.
                return PageSettings.copy$default(settingsState10, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, intValue5, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -536870913, 1023);
            case 23:
                PageSettings settingsState11 = (PageSettings) current;
                int intValue6 = ((Integer) value).intValue();
                y31[] properties24 = AdMakerActivity.delegatedProperties;
                settingsState11.getClass();
                // -1073741825 equals ~(1 << 30), which selects position 30.
                return PageSettings.copy$default(settingsState11, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, intValue6, 0, 0, 0, null, 0, false, null, false, 0, null, false, -1073741825, 1023);
            case 24:
                PageSettings settingsState12 = (PageSettings) current;
                boolean flag6 = ((Boolean) value).booleanValue();
                y31[] properties25 = AdMakerActivity.delegatedProperties;
                settingsState12.getClass();
                // -3 clears bit 1, so flag6 replaces the second position.
                return PageSettings.copy$default(settingsState12, 0, flag6, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -3, 1023);
            case 25:
                PageSettings settingsState13 = (PageSettings) current;
                int intValue7 = ((Integer) value).intValue();
                y31[] properties26 = AdMakerActivity.delegatedProperties;
                settingsState13.getClass();
                // The second mask 1015 is 1023 − 8 (its bit 3), so position 35 takes intValue7.
                return PageSettings.copy$default(settingsState13, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, intValue7, false, null, false, 0, null, false, -1, 1015);
            case 26:
                PageSettings settingsState14 = (PageSettings) current;
                boolean flag7 = ((Boolean) value).booleanValue();
                y31[] properties27 = AdMakerActivity.delegatedProperties;
                settingsState14.getClass();
                // 1007 is 1023 − 16 (bit 4 of the second mask), which selects position 36.
                return PageSettings.copy$default(settingsState14, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, flag7, null, false, 0, null, false, -1, 1007);
            case 27:
                PageSettings settingsState15 = (PageSettings) current;
                String text13 = (String) value;
                y31[] properties28 = AdMakerActivity.delegatedProperties;
                settingsState15.getClass();
                text13.getClass();
                // 991 is 1023 − 32 (bit 5 of the second mask), which selects position 37.
                return PageSettings.copy$default(settingsState15, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, text13, false, 0, null, false, -1, 991);
            case 28:
                PageSettings settingsState16 = (PageSettings) current;
                int intValue8 = ((Integer) value).intValue();
                y31[] properties29 = AdMakerActivity.delegatedProperties;
                settingsState16.getClass();
                // 895 is 1023 − 128 (bit 7 of the second mask), which selects position 39.
                return PageSettings.copy$default(settingsState16, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, intValue8, null, false, -1, 895);
            // Kind 29 and any other unmatched value, negative ones included, end up here, so an
            // unknown kind still expects a PageSettings and a String.
            default:
                PageSettings settingsState17 = (PageSettings) current;
                String text14 = (String) value;
                y31[] properties30 = AdMakerActivity.delegatedProperties;
                settingsState17.getClass();
                text14.getClass();
                // 767 is 1023 − 256 (bit 8 of the second mask), which selects position 40.
                return PageSettings.copy$default(settingsState17, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, text14, false, -1, 767);
        }
    }
}
