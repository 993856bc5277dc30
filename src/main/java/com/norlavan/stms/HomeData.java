/*
 * Two static message strings shared app-wide, both starting empty.
 */
package com.norlavan.stms;

public class HomeData {

	public static String rErrorMsgFromServer="",rSuccessMsgFromServer="";
}
