/*
 * A launch-type screen whose only behaviour is to inflate its layout. Its text fields start as
 * empty strings and are not used elsewhere in this class.
 */
package jp.qualenex.app194;

import android.os.Bundle;

public class S05_00_011_00 extends LaunchActivity {
	
	String labelText;
	private String actionBarTitle;
	private String grayscaleProgressText;
	private String iconSelectedProgressText;
	String progressText;
	String titleCache;
	
	public S05_00_011_00() {
		this.progressText = "";
		this.titleCache = "";
		this.labelText = "";
		this.actionBarTitle = "";
		this.grayscaleProgressText = "";
		this.iconSelectedProgressText = "";
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate, so the base class finishes its own setup first.
		setContentView(R.layout.s05_00_011_00);
	}
}
