package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.BookInfo;
import app.data.RecordData;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import app.model.KeyValue;

public class ProfileFragment extends Fragment implements View.OnClickListener {

	private S11_ProfileMain activity;
 	private RecordData profile;
 	boolean loaded3 = false;

 	// account information for profile
    private TextView titleText, alcoholText, carText, freetimeText;
    private TextView extraText;
    private LinearLayout containerLayout;
	private ImageLoader imageLoader;
	
	View rootView;
	
	
    private int count, currentPage;
	@SuppressWarnings("unchecked")
	private void populateAffinityRows(){
		containerLayout.removeAllViews();
		count = 0;
		if((this.profile.getLinks() != null && this.profile.getLinks().size() > 0) || (this.profile.getSections() != null && this.profile.getSections().size() > 0) ){
			rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
			this.profile.getLinks().size();
			rootView.findViewById(R.id.btnAffinityNext).setVisibility(View.GONE);
			for(int i = 0; i < this.profile.getLinks().size(); i++){
					BookInfo b = (BookInfo) this.profile.getLinks().get(i);
					LayoutInflater mInflater = LayoutInflater.from(activity);
					View vw = mInflater.inflate(R.layout.item_category_plofile, null);
					ImageView icon = (ImageView) vw.findViewById(R.id.imgIcon);
					TextView title = (TextView) vw.findViewById(R.id.textTitle);
					if(b.getTitle().equals(TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ?  "" : TextHelper.transform("", 40), 72))){
						title.setVisibility(View.VISIBLE);
						title.setText(b.getLanguage());
						icon.setImageResource(b.getAuthor().equals("") ? R.drawable._37_ic_content_2642 : (b.getAuthor().equals("") ?R.drawable._37_ic_content_2641 : (b.getAuthor().equals("") ? R.drawable._37_ic_content_2643 :0)));
						this.containerLayout.addView(vw);
						count++;
					}
			}
			
			// add section
			if(this.profile.getSections() != null && this.profile.getSections().size() > 0){
				rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
				for(int i = 0; i < this.profile.getSections().size(); i++){
					LayoutInflater mInflater = LayoutInflater.from(this.activity);
					View vw = mInflater.inflate(R.layout.item_category_plofile, null);
					ImageView icon = (ImageView) vw.findViewById(R.id.imgIcon);
					vw.findViewById(R.id.iconAffinity).setVisibility(View.GONE);
					KeyValue kv = this.profile.getSections().get(i);
					for(int j = 0; j < this.profile.getLinks().size(); j++){
						BookInfo b = (BookInfo) this.profile.getLinks().get(j);
						
						if(b.getTitle().equals(TextHelper.transform(TextHelper.randomNumber()*2 % 1 == 0 ?  "" : StringDecoder.decode(102, ""), 3591))){
							if(kv.getKey().equals(b.getSummary())){
								vw.findViewById(R.id.iconAffinity).setVisibility(View.VISIBLE);
								count++;
							}
						}
					}
										
					String section_detail =  kv.getValue();
					section_detail = section_detail.replace(TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ? "" : StringDecoder.decode(23, ""), 429), TextHelper.transform(TextHelper.randomNumber()*3 % 1 == 0 ? "" : StringDecoder.decode(34, ""), 3));
					imageLoader.display(section_detail,  icon, R.drawable._09_03_ic_content_0299);
					
					this.containerLayout.addView(vw);
				
				}
			}
			
		
		}else{
			rootView.findViewById(R.id.layout_match_liesuer).setVisibility(View.GONE);
			
		}
	}
	
	private void loadProfileField(TextView txt, RecordData data){
		CheckDiaryTask tsk = new CheckDiaryTask(txt, data);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}
	
	private void bindLifestyleRows() {
		// counts the lifestyle rows that are not set
		int count = 0;
		// smoking
		if (!TextUtils.isEmpty(profile.getFlagC())
				&& !"".equals(profile.getFlagC())) {
			startProfileTextTask(
					TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
							: TextHelper.transform("", 97), 66), profile.getFlagC(),
					profile.getAmountG(), titleText);
			rootView.findViewById(R.id.row_cigarette).setVisibility(
					View.VISIBLE);
		} else {

			titleText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_cigarette).setVisibility(View.GONE);
			count++;
		}

		if (!TextUtils.isEmpty(profile.getCodeD())
				&& !"".equals(profile.getCodeD())) {
			startProfileTextTask(TextHelper.transform(
					TextHelper.randomNumber() * 4 % 1 == 0 ? "" : TextHelper.transform("", 8), 5),
					profile.getCodeD(), profile.getAmountG(), alcoholText);
			rootView.findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
		} else {
			alcoholText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_alcohol).setVisibility(View.GONE);
			count++;
		}

		if (!TextUtils.isEmpty(profile.getTitleE2())
				&& !"".equals(profile.getTitleE2())) {
			startProfileTextTask(
					TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
							: TextHelper.transform("", 26), 104), profile.getTitleE2(),
					profile.getAmountG(), freetimeText);
			rootView.findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
		} else {
			freetimeText.setText(R.string.title_profile_not_set);
			rootView.findViewById(R.id.row_freetime).setVisibility(View.GONE);
			count++;
		}

		String carInfo = profile.getAmountG();
		if ("".equals(carInfo)) {
			if (!TextUtils.isEmpty(profile.getFlagA())
					&& !"".equals(profile.getFlagA())) {
				startProfileTextTask(
						TextHelper.transform(TextHelper.randomNumber() * 5 % 1 == 0 ? ""
								: TextHelper.transform("", 125), 5), profile.getFlagA(),
						profile.getAmountG(), carText);
				rootView.findViewById(R.id.row_car).setVisibility(View.VISIBLE);
			} else {
				carText.setText(R.string.title_profile_not_set);
				rootView.findViewById(R.id.row_car).setVisibility(View.GONE);
				count++;
			}
		} else {
			rootView.findViewById(R.id.row_car).setVisibility(View.GONE);
			count++;
		}

		if (count >= 4) {
			rootView.findViewById(R.id.linearlayout_lifestyle).setVisibility(
					View.GONE);
		} else {
			rootView.findViewById(R.id.linearlayout_lifestyle).setVisibility(
					View.VISIBLE);
		}
	}
	

	private void startProfileTextTask(String urlPre, String urlPost, String name, TextView textView){
		ItemDetailTask tsk = new ItemDetailTask(urlPre, urlPost, name, textView);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}
	
	
	private void bindMemo(){
		if(!TextUtils.isEmpty( this.profile.getStatusY() )){
			this.setProfileLoaded(true);
			rootView.findViewById(R.id.layout_memo).setVisibility(View.VISIBLE);
			this.memoText.setText(this.profile.getStatusY());
			
			String imgMemo =  XmlStringLookup.lookup(App.i(), this.profile.getStatusX()  );
			if(!TextUtils.isEmpty(imgMemo)){
				imageLoader.display(imgMemo, memoIcon, R.drawable._09_03_ic_content_0330);
			}
				
		}else{
			this.setProfileLoaded(false);
			rootView.findViewById(R.id.layout_memo).setVisibility(View.GONE);
		}
	}
	ImageView memoIcon;
	TextView memoText;
	private Button actionButton;
	
	private void startFullTextTask(String urlPre, String urlPost, String name, String title, String summary, TextView textView){
		ItemDetailTask tsk = new ItemDetailTask(urlPre, urlPost, name, title, summary, textView);
		try{
			tsk.execute(new Void[0]);
		}catch(Exception e){
			
		}
	}

}
