package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import org.apache.commons.lang.StringUtils;

/**
 * 解析为int
 */
public class ParseInt extends UDF {
	public Long evaluate(String value) {
		long rs = 0L;
		if (!StringUtils.isEmpty(value)) {
			try {
				// Only the part before the first "." is kept, so "12.9" gives 12 and ".5" gives 0.
				// Bad or empty input gives 0, never null.
				rs = Long.parseLong(StringUtils.splitPreserveAllTokens(value, ".")[0]);
			} catch (Exception e) {
			}
		}
		return rs;
	}
}
