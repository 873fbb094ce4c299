/*
 * Wraps a single keyword so it can act as an IDrawerFace item and be passed through a Parcel. The
 * keyword serves as both the key name and the key value, and check state is never stored, so the
 * item always reports itself as unchecked.
 */
package com.bravalix.qiaqia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *热门搜索联合等
 * */

public class GoodsAssociation implements IDrawerFace,Parcelable {
	
	/**
	 * This one string is the object's whole state, so it is also the only thing written to and
	 * read from the Parcel.
	 */
	private String Keyword;
	
	public GoodsAssociation(){
	}
	
	public String getKeyword() {
		return Keyword;
	}
	
	public GoodsAssociation(String keyword) {
		Keyword = keyword;
	}
	
	public void setKeyword(String keyword) {
		Keyword = keyword;
	}
	
	/**
	 * The key name and the key value are both the keyword, so a drawer shows and submits the same
	 * text.
	 */
	@Override
	public String getKeyName() {
		return Keyword;
	}
	
	@Override
	public String getKeyValue() {
		return Keyword;
	}
	
	/**
	 * The call is ignored because there is no field to hold it, so the isItemChecked below stays
	 * false whatever was set.
	 */
	@Override
	public void setItemCheck(boolean isChecked) {
		
	}
	
	@Override
	public boolean isItemChecked() {
		return false;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the keyword alone; the Parcel constructor below reads it back in the same order, so a
	 * new field must be added to both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Keyword);
	}
	
	protected GoodsAssociation(Parcel in) {
		this.Keyword = in.readString();
	}
	
	/**
	 * Android uses CREATOR to rebuild objects from a Parcel; newArray only sizes the array, and
	 * its slots stay null.
	 */
	public static final Creator<GoodsAssociation> CREATOR = new Creator<GoodsAssociation>() {
		@Override
		public GoodsAssociation createFromParcel(Parcel source) {
			return new GoodsAssociation(source);
		}
		
		@Override
		public GoodsAssociation[] newArray(int size) {
			return new GoodsAssociation[size];
		}
	};
}
