/*
 * Every UDTF case goes through the local UDTFRunner, using the client from UdfTest.odps. Each
 * forwarded row is kept whole as a list, so one input row may add zero, one or several entries.
 * The expected lists therefore show both how many rows a UDTF produces and which columns each row
 * carries.
 */
package com.jz.udf.odps;

import static com.jz.udf.odps.UdfTest.row;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.aliyun.odps.udf.local.runner.UDTFRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each UDTF through the host's runner, which reads its @Resolve signature; every forwarded row is kept. */
public class UdtfTest {
	static List<List<Object>> run(String udtf, Object[]... rows) throws Exception {
		List<List<Object>> out = new ArrayList<List<Object>>();
		// Arrays.asList wraps the yielded array as a fixed-size list, so each entry compares
		// element by element.
		for (Object[] row : new UDTFRunner(UdfTest.odps(), "com.jz.udf.odps." + udtf).feedAll(rows).yield()) {
			out.add(asList(row));
		}
		return out;
	}

	@Test
	public void explodeLast3GivesARowPerItemAndNoneForNull() throws Exception {
		// "x,,y" yields only x and y, so empty items are dropped; the null row forwards nothing.
		assertEquals(asList(asList("a", "b", "x"), asList("a", "b", "y"), asList("c", "d", "z")),
				run("ExplodeLast3", row("a", "b", "x,,y"), row("e", "f", null), row("c", "d", "z")));
	}

	@Test
	public void explodeLast4GivesARowPerItemAndNoneForNull() throws Exception {
		assertEquals(asList(asList("a", "b", "c", "x"), asList("a", "b", "c", "y"), asList("d", "e", "f", "z")),
				run("ExplodeLast4", row("a", "b", "c", "x,y"), row("g", "h", "i", null), row("d", "e", "f", "z")));
	}

	@Test
	public void parseActivityContractInfoSkipsMalformedAndKeepsEmptyList() throws Exception {
		// "bad" has no colon and "silver:x" has a non-numeric count, so both are skipped; an empty
		// list still forwards one row holding "" and 0.
		assertEquals(asList(asList("u", "v", "gold", 2), asList("u", "v", "iron", 3), asList("w", "x", "", 0)),
				run("ParseActivityContractInfo", row("u", "v", "gold:2,bad,silver:x,iron:3"), row("w", "x", "")));
	}
}
