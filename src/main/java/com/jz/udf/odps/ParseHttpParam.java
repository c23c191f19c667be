/*
 * Looks up a parameter value in an &-separated query string. Null arguments give null, and an
 * absent parameter gives "".
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

/**
 * 获取http中的请求参数值
 */
public class ParseHttpParam extends UDF {
    public String evaluate(String query, String param) {
        String result="";
        if(query==null||param==null)
            return null;
		try {
			String[] pairs = query.split("&");
			for(String pair:pairs){
				
				String[] p = pair.split("=");
				// Pairs that do not split into two pieces, such as "a=" or "a=b=c", are ignored. A
				// repeated name keeps its last value.
				if(p.length==2){
					if(param.equals(p[0])){
						result=p[1];
					}
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return result;
    }
}
