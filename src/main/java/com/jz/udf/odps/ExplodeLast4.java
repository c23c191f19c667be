/*
 * A table function that splits the fourth argument on commas and emits one row per piece, copying
 * the first three arguments unchanged into each row.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;
import com.aliyun.odps.udf.annotation.Resolve;

import org.apache.commons.lang.StringUtils;

@Resolve("string,string,string,string->string,string,string,string")
public class ExplodeLast4 extends UDTF {
	@Override
	public void process(Object[] args) throws UDFException {
		String first = (String) args[0];
		String second = (String) args[1];
		String third = (String) args[2];
		String fourth = (String) args[3];

		// A null value becomes "" and empty tokens are dropped, so "a,,b" emits two rows and null
		// emits none.
		for (String s : StringUtils.split(StringUtils.defaultString(fourth), ",")) {
			forward(new Object[] { first, second, third,s });
		}
	}
}
