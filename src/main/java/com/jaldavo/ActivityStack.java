/*
 * Keeps one process-wide stack of open activities so any code can look an activity up by class,
 * finish the topmost or a given one, or finish them all. The first getInstance call creates both
 * the singleton and the shared stack, while the static findActivity simply returns null until that
 * has happened.
 */
package com.jaldavo;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

	private static Stack<Activity> activityStack;
	private static ActivityStack instance;
	
	private ActivityStack() {

	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		return instance;
	}

	/**
	 * Scans from the bottom of the stack, so when two activities share a class the one pushed
	 * first is returned.
	 */
	public static Activity findActivity(Class<?> cla) {
		if (activityStack != null) {
			for (Activity act : activityStack) {
				if (act.getClass().equals(cla)) {
					return act;
				}
			}
		}

		return null;
	}
	/** 添加Activity到堆栈 */
	public void push(Activity activity) {
		activityStack.add(activity);
	}
	/** 获取当前Activity（堆栈中最后一个压入的） */
	public Activity peek() {
		// Stack.lastElement throws NoSuchElementException on an empty stack, so finishTop fails
		// the same way.
		return activityStack.lastElement();
	}

	/** 结束当前Activity（堆栈中最后一个压入的） */
	public void finishTop() {
		finish(activityStack.lastElement());
	}


	/** 结束指定的Activity */
	public void finish(Activity activity) {
		if (activity!= null && activityStack.contains(activity)) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * Unlike finish, this only drops the reference and leaves the activity running.
	 */
	public void remove(Activity activity) {
		if (activity != null && activityStack.contains(activity)) {
			activityStack.remove(activity);
		}
	}

	public void finishByClass(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				finish(activity);
				break;
			}
		}
	}
	/** 结束所有Activity */
	public void finishAll() {
		int size = activityStack.size();
		// 从栈顶向下遍历，finish 会把元素移出堆栈
		for (int i = size - 1; i >= 0; i--) {
			if (activityStack.get(i) != null) {
				finish(activityStack.get(i));
			}
		}
		activityStack.clear();
	}



	/** 结束所有Activity，忽略异常 */
	public void finishAllSafely() {
		try {
			finishAll();
		} catch (Exception e) {
		}
	}
}
