package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import java.util.regex.Pattern;

/**
 * 
 * @Description substring_index mysql expression used in ODPS
 */
public class SubstringIndex extends UDF {
   public String evaluate(String source, String stripChars, Long index) {
       String result="";
       // A null index throws here. The separator is a literal string, as in MySQL.
       if(source==null||stripChars==null||index==0)
           return null;
	try {
		String res =null;
		String[] temp = source.split(Pattern.quote(stripChars), -1);
		//正向截取
		if(index>0){
			// If index is larger than the part count, the whole source is returned.
			// Example: "a.b.c" with "." and 2 gives "a.b".
			for (int i = 0; i <= index-1 && i < temp.length; i++) {
				if(res==null){
					res=temp[i];
				}else{
					res=res+stripChars+temp[i];
				}
			}
		}else{
		//逆向截取
				for (int i = temp.length-1; i > temp.length-1+index && i >= 0; i--) {

					if(res==null){
						res=temp[i];
					} else{
						res=temp[i]+stripChars+res;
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
