/*
 * Builds the fixed option lists for the goods search drawer and represents each entry as an
 * IDrawerFace item. Each static factory builds a new list of new objects on every call, so
 * toggling one screen's checks leaves other lists untouched. An entry's name is its label and its
 * value is the key it submits, and both the IDrawerFace accessors and the plain ones read the same
 * three fields.
 */
package com.bravalix.qiaqia.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsOption implements IDrawerFace {
	
	private String name;
	private String value;
	private boolean isChecked;
	
	/**
	 * The business-type values are "1", "2", "3" and "6", not a plain run of numbers, and some
	 * labels end with a space that is part of the name.
	 */
	public static List<GoodsOption> getBusinessType(){
		List<GoodsOption> optionList = new ArrayList<>();
		optionList.add(new GoodsOption("终端采购商 ", "1"));
		optionList.add(new GoodsOption("贸易/代理/分销商 ", "2"));
		optionList.add(new GoodsOption("生产商 ", "3"));
		optionList.add(new GoodsOption("原厂制造商", "6"));
		
		return optionList;
	}
	
	public static List<GoodsOption> getBusinessLevel(){
		List<GoodsOption> optionList = new ArrayList<>();
		optionList.add(new GoodsOption("诚易通实体认证 ", "1"));
		optionList.add(new GoodsOption("ISCP现货认证", "2"));
		optionList.add(new GoodsOption("2017年平台优质供应商", "3"));
		
		return optionList;
	}
	
	/**
	 * Each option's label gives a range and its value is the code sent for it; for example, the
	 * "4-6" option sends "2".
	 */
	public static List<GoodsOption> getVipType(){
		List<GoodsOption> optionList = new ArrayList<>();
		optionList.add(new GoodsOption("1-3", "1"));
		optionList.add(new GoodsOption("4-6", "2"));
		optionList.add(new GoodsOption("7-10", "3"));
		optionList.add(new GoodsOption("11以上", "4"));
		
		return optionList;
	}
	
	/**
	 * The first entry, "IC", has an empty value and is the only one checked at the start. The last
	 * entry, "其他元器件", also has an empty value, so only the name or position tells these two apart.
	 */
	public static List<GoodsOption> getGoodsOptions(){
		List<GoodsOption> optionList = new ArrayList<>();
		optionList.add(new GoodsOption("IC","",true));
		optionList.add(new GoodsOption("电容器","20001006"));
		optionList.add(new GoodsOption("三极管","20001001"));
		optionList.add(new GoodsOption("电子管","20001014"));
		optionList.add(new GoodsOption("单片机电路板","30001034"));
		optionList.add(new GoodsOption("电感器","20001009"));
		optionList.add(new GoodsOption("晶振","20001013"));
		optionList.add(new GoodsOption("开关","20001012"));
		optionList.add(new GoodsOption("连接器接插件","20001023"));
		
		optionList.add(new GoodsOption("二极管","20001002"));
		optionList.add(new GoodsOption("电源","30001021"));
		optionList.add(new GoodsOption("电阻器","20001007"));
		optionList.add(new GoodsOption("继电器","20001011"));
		optionList.add(new GoodsOption("光耦合器","20001025"));
		optionList.add(new GoodsOption("传感器","20001015"));
		optionList.add(new GoodsOption("其他元器件",""));
		
		return optionList;
	}
	
	/**
	 * With two arguments, isChecked keeps its default of false.
	 */
	public GoodsOption(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public GoodsOption(String name, String value, boolean isChecked) {
		this.name = name;
		this.value = value;
		this.isChecked = isChecked;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public boolean isChecked() {
		return isChecked;
	}
	
	public void setChecked(boolean checked) {
		isChecked = checked;
	}
	
	/**
	 * The IDrawerFace methods return the same fields as getName, getValue and isChecked, so a
	 * check made through either API shows up in the other.
	 */
	@Override
	public String getKeyName() {
		return name;
	}
	
	@Override
	public String getKeyValue() {
		return value;
	}
	
	@Override
	public boolean isItemChecked() {
		return isChecked;
	}
	
	@Override
	public void setItemCheck(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
