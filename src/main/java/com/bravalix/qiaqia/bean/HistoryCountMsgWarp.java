/*
 * Pairs a list of history message items with an int count and holds both as given, with nothing
 * tying the count to the list size.
 */
package com.bravalix.qiaqia.bean;

import com.bravalix.qiaqia.adapter.HistoryMsgItem;

import java.util.ArrayList;
import java.util.List;

public class HistoryCountMsgWarp {
	/**
	 * EMPTY holds a new empty ArrayList and a count of 0. It is one instance shared by reference,
	 * so anything its setters or its list change is seen by every user of EMPTY.
	 */
	public static HistoryCountMsgWarp EMPTY = new HistoryCountMsgWarp(new ArrayList<HistoryMsgItem>(), 0);
	
	private List<HistoryMsgItem> msgItems;
	private int count;
	
	public HistoryCountMsgWarp(List<HistoryMsgItem> msgItems, int count) {
		this.msgItems = msgItems;
		this.count = count;
	}
	
	public List<HistoryMsgItem> getMsgItems() {
		return msgItems;
	}
	
	public void setMsgItems(List<HistoryMsgItem> msgItems) {
		this.msgItems = msgItems;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
}
