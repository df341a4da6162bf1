/*
 * When the submit view is clicked, copies the S09_09_MeetSeach screen's selected month, day,
 * group, item and sub indexes into a result Intent. It then saves the hope and prefs codes and the
 * two age codes to that screen's SharedPreferences, returns the Intent with RESULT_OK and finishes
 * the screen. The age codes are reordered first so that the left one holds the larger value. Every
 * read and write goes through static accessors on S09_09_MeetSeach, so the listener keeps only a
 * reference to that screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

/**
 * 選択内容を結果として返すクリックリスナー
 */
class ResultSubmitClickListener implements View.OnClickListener
{
    /**
     * Screen whose selections are read and whose result and finish are set; fixed at construction.
     */
    final S09_09_MeetSeach meetSearch;
    
    /**
     * コンストラクタ
     */
    ResultSubmitClickListener(S09_09_MeetSeach meetSearch)
    {
        this.meetSearch = meetSearch;
    }

    @Override
	public void onClick(View v)
    {
        // インテントの生成
    	Intent resultIntent = new Intent(); 
    	// インテントに結果を出力
    	int seed = TextHelper.randomNumber();
    	// Each extra's key comes from TextHelper.transform, applied to a branch chosen with a
    	// fresh TextHelper.randomNumber() seed, and each value is the screen's current selection.
    	resultIntent.putExtra( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 15), 65), S09_09_MeetSeach.getSelectedMonth(meetSearch));
    	seed = TextHelper.randomNumber();
    	resultIntent.putExtra( TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 30), 44), S09_09_MeetSeach.getSelectedDay(meetSearch));
        seed = TextHelper.randomNumber();
        resultIntent.putExtra( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 55), 1007), S09_09_MeetSeach.getGroupIndex(meetSearch));
        seed = TextHelper.randomNumber();
        resultIntent.putExtra( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 13) : "", -16), S09_09_MeetSeach.getItemIndex(meetSearch));
        seed = TextHelper.randomNumber();
        resultIntent.putExtra( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 25) : "", -98), S09_09_MeetSeach.getSubIndex(meetSearch));
        
        // 前回設定を保存
        SharedPreferences.Editor editor = (Integer.parseInt("0") != 0 ? null : meetSearch).getPrefs().edit();
        seed = TextHelper.randomNumber();
        editor.putString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(68,"") : "", 179), S09_09_MeetSeach.getHopeCode(meetSearch));
        seed = TextHelper.randomNumber();
        editor.putString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 44) : "", -47), S09_09_MeetSeach.getPrefsCode(meetSearch));
        
        // 右の値が左より大きければ入れ替える
        if (!TextUtils.equals("", S09_09_MeetSeach.getLeftAgeCode(meetSearch))
        		&& !TextUtils.equals("", S09_09_MeetSeach.getRightAgeCode(meetSearch))
        		&& Integer.parseInt(S09_09_MeetSeach.getRightAgeCode(meetSearch)) > Integer.parseInt(S09_09_MeetSeach.getLeftAgeCode(meetSearch)))
        	{
        	// Both codes are checked for empty strings before Integer.parseInt runs; for example,
        	// left "20" and right "30" become left "30" and right "20".
        	String tempCode = S09_09_MeetSeach.getRightAgeCode(meetSearch);
        	S09_09_MeetSeach.setRightAgeCode(meetSearch, S09_09_MeetSeach.getLeftAgeCode(meetSearch));	
        	S09_09_MeetSeach.setLeftAgeCode(meetSearch, tempCode);	
        	}
        
        seed = TextHelper.randomNumber();
        // The ages are saved after the swap, so the stored pair is already ordered with the larger
        // value on the left.
        editor.putString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(115,"") : "", 105), S09_09_MeetSeach.getLeftAgeCode(meetSearch));
        seed = TextHelper.randomNumber();
        editor.putString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(4,"") : "", 185), S09_09_MeetSeach.getRightAgeCode(meetSearch));
        // commit() writes the preferences synchronously before the screen is finished.
        editor.commit();
        
        if (Integer.parseInt("0") == 0) {
        	// The result is set before finish() so that the calling activity receives this Intent.
        	meetSearch.setResult(Activity.RESULT_OK, resultIntent);
        }
        
        // 自身の終了
        meetSearch.finish();
	}
}
