package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.util.regex.Pattern;

/**
 * 
 * @Description substring_index mysql expression used in ODPS
 */
public class SubstringIndex extends UDF {
   public String evaluate(String source, String separator, Long index) {
       String result="";
       // A null index throws here. The separator is a literal string, as in MySQL.
       if(source==null||separator==null||index==0)
           return null;
	try {
		String res =null;
		String[] parts = source.split(Pattern.quote(separator), -1);
		//正向截取
		if(index>0){
			// If index is larger than the part count, the whole source is returned.
			// Example: "a.b.c" with "." and 2 gives "a.b".
			for (int i = 0; i <= index-1 && i < parts.length; i++) {
				if(res==null){
					res=parts[i];
				}else{
					res=res+separator+parts[i];
				}
			}
		}else{
		//逆向截取
				for (int i = parts.length-1; i > parts.length-1+index && i >= 0; i--) {

					if(res==null){
						res=parts[i];
					} else{
						res=parts[i]+separator+res;
					}
				}
			
		}
		result=res;
	} catch (Exception e) {
		e.printStackTrace();
	}
       return result;
   }
}
