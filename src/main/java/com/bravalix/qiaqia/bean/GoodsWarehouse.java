/*
 * Implements IDrawerFace with fixed results: null for the key name and value, always unchecked,
 * and a setItemCheck that stores nothing.
 */
package com.bravalix.qiaqia.bean;

public class GoodsWarehouse implements IDrawerFace {
	@Override
	public String getKeyName() {
		return null;
	}
	
	@Override
	public String getKeyValue() {
		return null;
	}
	
	@Override
	public void setItemCheck(boolean isChecked) {
	
	}
	
	@Override
	public boolean isItemChecked() {
		return false;
	}
}
