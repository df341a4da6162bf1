/*
 * Takes a keyword and opens the bulletin board search list. The area is read once in onCreate. On
 * search, the trimmed keyword text is split into words, and those words and the area are packed
 * into a SearchCondition sent under the name condition. Every other click goes to the base class.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.SearchCondition;

/**
 * 掲示板の検索の画面です(S09-09-020-00)。メニューと掲示板の画面(S20_00_017_00、S20_00_092_00、
 * S20_BbsListActivity)の検索ボタンが、選んでいる地域を渡して開きます。キーワードを入れて検索すると、
 * キーワードと地域を検索の条件にして掲示板の検索の一覧(S20_00_095_BBSSearchList)を開きます。
 * 地域は掲示板の画面の行が渡す名前(隠された空の名前)のまま読み、条件は検索の一覧が読む名前で渡します。
 */
public class S09_09_020_00 extends BaseActivity2 {

	private String area;
	private EditText keywordView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_09_020_00)) {
			setTitle(R.string.title_s9_9_020_board_search);
			area = getIntent().getStringExtra("");
			keywordView = (EditText) findViewById(R.id.editKeyword);
			findViewById(R.id.btnSearch).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnSearch) {
			SearchCondition condition = new SearchCondition();
			// Splitting on runs of whitespace turns " cat  dog " into [cat, dog]. An empty box
			// gives a single empty word.
			condition.setWords(new ArrayList<String>(Arrays.asList(keywordView.getText().toString().trim().split("\\s+"))));
			condition.setArea(area);
			startActivity(new Intent(this, S20_00_095_BBSSearchList.class).putExtra("condition", condition));
		} else {
			super.onClick(view);
		}
	}
}
