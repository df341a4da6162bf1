/*
 * Shows the item strings from the intent as a swipeable card stack. initViews builds the stack,
 * its layout manager and its adapter, and wires the left and right buttons and the guide image.
 * readIntent then replaces the items and refreshes the adapter, so it must run after initViews.
 * Tapping the guide fades it out and hands it to RemoveViewAnimListener.
 */
package jp.qualenex.app194;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.ArrayList;

/**
 * タイプのカードを左右にスワイプして選ぶ画面です。<br />
 * 左右のボタンで一番上のカードを送り、最初に重ねた案内の画像は押すと消えます。
 * 案内の画像がすべて消えると画面を閉じます。
 */
public class S36_01_TypeSwipeActivity extends BaseActivity2 {
	/** 案内の画像とカードを重ねる一番外側のレイアウトです。 */
	ViewGroup rootLayout;
	/** カードの束です。 */
	CardStackView cardStackView;
	/** カードの束を並べ、スワイプの向きを持ちます。 */
	CardStackLayoutManager layoutManager;
	/** カードに出す項目です。 */
	private final ArrayList<String> items = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s36_01_type_swipe_activity)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		rootLayout = (ViewGroup) findViewById(R.id.layoutRoot);
		cardStackView = (CardStackView) findViewById(R.id.cardStackView);
		layoutManager = new CardStackLayoutManager(this);
		cardStackView.setLayoutManager(layoutManager);
		cardStackView.setAdapter(new CardAdapter());
		findViewById(R.id.btnLeft).setOnClickListener(new SwipeFirstClickListener(this));
		findViewById(R.id.btnRight).setOnClickListener(new SwipeSecondClickListener(this));
		final ImageView guideView = (ImageView) findViewById(R.id.imageGuide);
		guideView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap starts a 300 ms fade to full transparency. RemoveViewAnimListener
				// receives both the activity and the image.
				guideView.animate().alpha(0f).setDuration(300)
						.setListener(new RemoveViewAnimListener(S36_01_TypeSwipeActivity.this, guideView));
			}
		});
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		ArrayList<String> extra = intent.getStringArrayListExtra("items");
		// Without an items extra, the list stays empty and no cards are shown.
		if (extra != null) {
			items.clear();
			items.addAll(extra);
			// The adapter exists only after initViews, so this line depends on the call order in
			// onCreate.
			cardStackView.getAdapter().notifyDataSetChanged();
		}
	}

	/** カードを一枚ずつ作るアダプターです。 */
	private class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
		class CardHolder extends RecyclerView.ViewHolder {
			final TextView nameView;

			CardHolder(View view) {
				super(view);
				nameView = (TextView) view.findViewById(R.id.textName);
			}
		}

		@Override
		public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The view is inflated without being attached, because RecyclerView adds it itself.
			return new CardHolder(getLayoutInflater().inflate(R.layout.s36_01_type_swipe_card, parent, false));
		}

		@Override
		public void onBindViewHolder(CardHolder holder, int position) {
			// The position indexes straight into items, so card count and text always follow the
			// list's current contents.
			holder.nameView.setText(items.get(position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}
}
