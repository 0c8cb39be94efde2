/*
 * Resolves resource IDs through ElectricianApplication's context, so callers need no Context of
 * their own. Each method requires that context to be available already.
 */
package com.obtato.electrician.utils;

import com.obtato.electrician.ElectricianApplication;

public class ResourcesManager {

	public static final String getString(int resId) {
		return ElectricianApplication.getContext()
				.getString(resId);
	}

	public static final String[] getArray(int resId) {
		return ElectricianApplication.getContext()
				.getResources().getStringArray(resId);
	}

	/** 获取整型数组*/
	public static final int[] getIntArray(int resId) {
		return ElectricianApplication.getContext()
				.getResources().getIntArray(resId);
	}

	/** 获取尺寸像素值*/
	public static final int getDimen(int resId) {
		// Returns whole pixels converted from the dimension's unit, ready for layout use.
		return ElectricianApplication.getContext()
				.getResources()
				.getDimensionPixelSize(resId);
	}

	public static final int getColor(int resId) {
		return ElectricianApplication.getContext()
				.getResources().getColor(resId);
	}

}
