/*
 * Holds one profile or leaderboard row as plain mutable fields. WebServiceClient fills it through
 * the setters. Each wrapper field stays null when the reply left the field out or it did not
 * parse.
 */
package com.pelritec.android.server.model;

/**
 * A player's profile or leaderboard row as the game's web service sends it.
 */
public class AccountInfo {

	/** The player's e-mail (account name). */
	private String email;

	/** The player's chosen name; also the name on the leaderboard. */
	private String name;

	/** The token balance. */
	private Double balance;

	/** What the player has won (the leaderboard's figure). */
	private Double wonBalance;

	/** A message from the service; longer than 10 characters when the installed version is outdated. */
	private String msg;

	/** The daily-spin wins as "[a, b, c]", or null. */
	private String dsArray;

	/** The number of friends bonuses not shown yet. */
	private Long notShowed;

	/** Today's friends bonus in tokens. */
	private Long todayTotal;

	/** The number of friends who named this player as referrer. */
	private Long totalFriends;

	/** The referrer's name. */
	private String note;

	/** The player's position on the leaderboard; set only on the player's own row. */
	private Long list;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This can be null, as can the other Double and Long getters, so a caller that unboxes the
	 * result must check for null first.
	 */
	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public Double getWonBalance() {
		return wonBalance;
	}

	public void setWonBalance(Double wonBalance) {
		this.wonBalance = wonBalance;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * This is the raw text from the reply; callers must split and parse it themselves.
	 */
	public String getDsArray() {
		return dsArray;
	}

	public void setDsArray(String dsArray) {
		this.dsArray = dsArray;
	}

	public Long getNotShowed() {
		return notShowed;
	}

	public void setNotShowed(Long notShowed) {
		this.notShowed = notShowed;
	}

	public Long getTodayTotal() {
		return todayTotal;
	}

	public void setTodayTotal(Long todayTotal) {
		this.todayTotal = todayTotal;
	}

	public Long getTotalFriends() {
		return totalFriends;
	}

	public void setTotalFriends(Long totalFriends) {
		this.totalFriends = totalFriends;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * This is null on the header and table rows of a list reply.
	 */
	public Long getList() {
		return list;
	}

	public void setList(Long list) {
		this.list = list;
	}
}
