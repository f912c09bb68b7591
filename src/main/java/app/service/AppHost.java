/*
 * Hooks the hosting app supplies to the push code: its Application, topic, event logging and the
 * checks that gate showing a dialog.
 */
package app.service;

import android.app.Application;
import android.content.Context;

public interface AppHost {

	String getTopic(); 
	
	boolean isDialogBlocked();
	
	void onShowStart();
	
	void logEvent(String event, String topic, String status);
	
	Application getApp();
	
	void isDebug(); 
	
	void saveLog(String tag, String key, String message);
	
	boolean canShowDialog(Context context);

}
