/*
 * Runs one named server request off the UI thread and reports its result through a
 * ServerResponseListener. A caller adds parameters with addParam and then calls ProccessRequest
 * with a listener and a method name. If a network is active, Loaddata shows a progress dialog,
 * creates a Handler on the calling thread and starts a ParseThread. That thread routes paramList
 * to the WebserviceCall method chosen by the name and posts the returned status code back. The
 * Handler maps the code to a listener callback and passes along text read from WebserviceCall's
 * static Resultstr or Error fields.
 */
package com.norlavan.stms.server;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public class RequestServer extends Thread implements  ErrorCodes{
	
	/**
	 * The whole map goes to the chosen WebserviceCall method. Adding the same key again replaces
	 * its earlier value.
	 */
	HashMap<String, String> paramList;
	ServerResponseListener listener;
	Handler mUIHandler;
	ProgressDialog progressDialog;
	Context mContext;
	/**
	 * Static, so it is shared by every RequestServer. ParseThread and the Handler read it when
	 * they run, so a later ProccessRequest call on any instance changes the command they see.
	 */
	public static String methodName;
	
	public RequestServer(Context context) {
		this.mContext = context;
		paramList = new HashMap<String, String>();
	}
	
	public void addParam(String key, String value) {
		paramList.put(key,value);
	}


	/**
	 * The loop body runs once: a null active network returns false, and otherwise the loop ends
	 * and the result is the network's connected state.
	 */
	public static boolean isNetworkAvailable(Context mContext) {
		Log.d("network", "checking if network available");
		ConnectivityManager connectivityManager;
		connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net;
		do {
		net = connectivityManager.getActiveNetworkInfo();
		Log.d("network", "net object is............."+net);
			if(net == null)
				return false;
		} while (net==null);
		return (net !=null)?net.isConnected():false;
		
	}
	
	/**
	 * Must be called on a thread with a Looper, normally the UI thread, because Loaddata creates
	 * the ProgressDialog and Handler there.
	 */
	public void ProccessRequest(ServerResponseListener listener,String methodName) {
		this.listener = listener;
		RequestServer.methodName =methodName;
		if(isNetworkAvailable(mContext)) {
			Loaddata();
		}else {
			// When offline, no request is made and no dialog is shown.
			this.listener.NetworkNotAvail();
		}
		
	}
	
	
	/**
	 * The Handler is created before ParseThread starts because the worker posts its result to
	 * mUIHandler.
	 */
	private void Loaddata() {
		progressDialog = new ProgressDialog(mContext);
		
		try {
			// Maps the status code returned by ParseThread to a listener callback
			mUIHandler = new Handler() {
				
				@Override
				public void dispatchMessage(Message msg) {
					super.dispatchMessage(msg);
					
					// The dialog is dismissed before any listener callback, including for codes
					// that no branch handles.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// 100 means success with Resultstr, 110 a failure with Resultstr, and 500 an
					// app-update request. Codes 101, 102, 103, 104, 105, 107 and 98 fail with
					// Error, and 5 fails with a fixed timeout message. Any other code, such as 0,
					// calls no listener method.
					if (msg.what == 100) {
						listener.Success(WebserviceCall.Resultstr, methodName);
					} else if (msg.what == 110) {
						listener.Fail(WebserviceCall.Resultstr, methodName);
					} else if (msg.what == 101) {
						listener.Fail(WebserviceCall.Error, methodName);
					} else if (msg.what == 105) {
						listener.Fail(WebserviceCall.Error, methodName);
					} else if (msg.what == 102 || msg.what==103 || msg.what==98) {
						listener.Fail(WebserviceCall.Error, methodName);
					}  else if  (msg.what==104 || msg.what==107) {
						listener.Fail(WebserviceCall.Error, methodName);
					}else if(msg.what==500) {
						listener.AppUpdate();
                        
                    }else if(msg.what==5){
                        listener.Fail("Connection Time out, Please try again!!", methodName);
                    }
				}
			};
			
			progressDialog.setCancelable(false);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage(" Please Wait...");
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
			
			// Started only after the dialog is showing, so the Handler's dismiss check finds it
			// visible.
			ParseThread parseThread = new ParseThread();
			parseThread.start();
			
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}
	
	
	public class ParseThread extends Thread {
		/**
		 * Runs on the worker thread; the WebserviceCall methods called here do their work off the
		 * UI thread.
		 */
		public void run() {
			
			Message msg = new Message();
			int sessionStatus = 0;
			try {
				System.out.println("***********Inside Parsethread**********");
				WebserviceCall webserviceCall = new WebserviceCall(mContext);
				
				// The checks are independent and ignore case. If no name matches, sessionStatus
				// stays 0, which the Handler ignores.
				if (methodName.equalsIgnoreCase("ValidateUser")) {
					sessionStatus = webserviceCall.loginValidation(paramList);
				}

				if (methodName.equalsIgnoreCase("getSchoolDetails")) {
					sessionStatus = webserviceCall.getSchoolDetails(paramList);
				}

				if (methodName.equalsIgnoreCase("insertClassRoomsNew")) {
					sessionStatus = webserviceCall.insertClassRomNew(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertClassRooms")) {
					sessionStatus = webserviceCall.insertClassRooms(paramList);
				}

				if (methodName.equalsIgnoreCase("insertToiletImagesNew")) {
					sessionStatus = webserviceCall.insertToiletImagesNew(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertToilets")) {
					sessionStatus = webserviceCall.insertToilets(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertDrinkingwater")) {
					sessionStatus = webserviceCall.insertDrinkingwater(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertElectrification")) {
					sessionStatus = webserviceCall.insertElectrification(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertFurnitureImagesNew")) {
					sessionStatus = webserviceCall.insertFurnitureImagesNew(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertFurniture")) {
					sessionStatus = webserviceCall.insertFurniture(paramList);
				}
				
				
				if (methodName.equalsIgnoreCase("insertRepairImagesNew")) {
					sessionStatus = webserviceCall.insertRepairImagesNew(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertRepair")) {
					sessionStatus = webserviceCall.insertRepair(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertCompound")) {
					sessionStatus = webserviceCall.insertCompound(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertKitchen")) {
					sessionStatus = webserviceCall.insertKitchen(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertDining")) {
					sessionStatus = webserviceCall.insertDining(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertBoards")) {
					sessionStatus = webserviceCall.insertBoards(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertPaint")) {
					sessionStatus = webserviceCall.insertPaint(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertDigital")) {
					sessionStatus = webserviceCall.insertDigital(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertSchoolCampus")) {
					sessionStatus = webserviceCall.insertSchoolCampus(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertGeo")) {
					sessionStatus = webserviceCall.insertGeo(paramList);
				}
				
				if (methodName.equalsIgnoreCase("insertSchoolConfirmation")) {
					sessionStatus = webserviceCall.insertSchoolConfirmation(paramList);
				}

				if (methodName.equalsIgnoreCase("getComponentStatus")) {
					sessionStatus = webserviceCall.getComponentStatus(paramList);
				}

				// The status code returned by the WebserviceCall method becomes msg.what, which
				// selects the Handler branch.
				msg.what = sessionStatus;
				System.out.println(sessionStatus);
				if (mUIHandler != null) {
					mUIHandler.sendMessage(msg);
				}
			
			} catch (Exception e) {
				e.printStackTrace();
				// The exception message is stored where the Handler's code-98 branch reads it as
				// the failure text.
				WebserviceCall.Error = e.getMessage();
				msg.what = 98;
				mUIHandler.sendMessage(msg);
			}
		}
	}

}
