/*
 * A table function that reads the third argument as comma-separated name:number pairs. It emits
 * one row per pair, copying the first two arguments and adding the name and the int.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;
import com.aliyun.odps.udf.annotation.Resolve;

import org.apache.commons.lang.StringUtils;

@Resolve("string,string,string->string,string,string,int")
public class ParseActivityContractInfo extends UDTF {
	@Override
	public void process(Object[] args) throws UDFException {
		String first = (String) args[0];
		String second = (String) args[1];
		String third = (String) args[2];

		if (StringUtils.isEmpty(third)) {
			// An empty or null list still gives one row, with an empty name and 0, so the input
			// row is kept.
			forward(new Object[] { first, second, "", 0 });
		} else {
			for (String s : StringUtils.split(third, ",")) {
				try {
					final String[] parts = StringUtils.split(s, ":");

					// Example: "x:3,y" emits only ("x", 3), because "y" has no second part and is
					// skipped.
					forward(new Object[] { first, second, parts[0], Integer.parseInt(parts[1]) });
				} catch (Exception e) {
					// malformed entries are skipped
				}
			}
		}
	}
}
