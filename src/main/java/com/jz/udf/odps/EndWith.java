/*
 * True only if value ends with suf and differs from it; any null gives false.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import org.apache.commons.lang.StringUtils;

/**
 * 判断字符串是否以某一字符串结尾，而且不等于该字符串 
 * 
 */
public class EndWith extends UDF {
	public Boolean evaluate(String value, String suf) {
		return !StringUtils.equals(value, suf) && StringUtils.endsWith(value, suf);
	}
}
