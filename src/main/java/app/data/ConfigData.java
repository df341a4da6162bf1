package app.data;

import java.io.Serializable;

public class ConfigData implements Serializable {
	private int asset;
	private String[] range = new String[3];

	/**
	 * @return the asset
	 */
	public int getVersion() {
		return asset;
	}

	/**
	 * @return the range
	 */
	public String[] getItems() {
		return range;
	}

	/**
	 * @param asset
	 *            the asset to set
	 */
	public void setVersion(int asset) {
		this.asset = asset;
	}

	/**
	 * @param range
	 *            the range to set
	 */
	public void setItems(String[] range) {
		this.range = range;
	}
}
