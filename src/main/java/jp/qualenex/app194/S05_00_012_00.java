/*
 * A screen holding login-related state. The credential strings start empty, the completion flag
 * starts false, and three more strings are decoded in the constructor. onCreate only inflates the
 * layout.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;

import jp.qualenex.app194.view.TextHelper;

public class S05_00_012_00 extends BaseActivity {
	
	private String awsPwd = "";
	
	private String awsUsrcd = "";
	
	private String device_key;
	
	/**
	 * Starts false, and f_loginErrorMsg starts empty; no code in this class changes either.
	 */
	boolean f_loginCompleteflg = false;
	
	private String accountURL;
	
	private String serverTime;
	
	String f_loginErrorMsg = "";
	
	public S05_00_012_00() {
		int number = StringDecoder.seed();
		// Each field is decoded from its own fixed key. The second argument is chosen by a check
		// on a seed fetched just before that call, so each field uses a fresh seed.
		this.accountURL = StringDecoder.decode(190, number * 3 % number == 0 ? "" : TextHelper.transform("", 105));
		number = StringDecoder.seed();
		this.device_key = StringDecoder.decode(-2, number * 3 % number == 0 ? "" : StringDecoder.decode(49, ""));
		number = StringDecoder.seed();
		this.serverTime = StringDecoder.decode(84, number * 5 % number != 0 ? TextHelper.transform("", 63) : "");
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s05_00_012_00);
	}
}
