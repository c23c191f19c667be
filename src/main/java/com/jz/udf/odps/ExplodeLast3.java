/*
 * A table function that splits the third argument on commas and emits one row per piece, copying
 * the first two arguments into each row.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;
import com.aliyun.odps.udf.annotation.Resolve;

import org.apache.commons.lang.StringUtils;

@Resolve("string,string,string->string,string,string")
public class ExplodeLast3 extends UDTF {
	@Override
	public void process(Object[] args) throws UDFException {
		String first = (String) args[0];
		String second = (String) args[1];
		String third = (String) args[2];

		// A null value becomes "" and empty tokens are dropped, so null, "" or ",," emit no rows.
		for (String s : StringUtils.split(StringUtils.defaultString(third), ",")) {
			forward(new Object[] { first, second, s });
		}
	}
}
