/*
 * init installs this singleton as the default uncaught-exception handler and keeps the handler it
 * replaces. On a crash it prints the trace, starts a CrashHandlerThread and blocks the crashing
 * thread; the saved handler is consulted only for a null throwable.
 */
package com.jaldavo;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
	
	//系统默认的UncaughtException处理类 
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	//CrashHandler实例
	private static CrashHandler instance = new CrashHandler();
	//程序的Context对象
	Context context;
	
	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
		
	}
	
	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return instance;
	}
	
	/**
	 * 初始化
	 */
	public void init(Context context) {
		this.context = context;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();  //获取系统默认的UncaughtException处理器
		Thread.setDefaultUncaughtExceptionHandler(this); //设置该CrashHandler为程序的默认处理器
	}
	
	/** 当UncaughtException发生时会转入该重写的方法来处理 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns false only for a null ex, so for any real exception the saved
		// handler is not called.
		if (!handleException(ex) && mDefaultHandler != null) {
			//如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		} 
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}

		ex.printStackTrace();
		new CrashHandlerThread(this).start();

		try {
			// The 3000 ms sleep holds the crashing thread so the started CrashHandlerThread has
			// time to run before this method returns.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		return true;
	}
}
