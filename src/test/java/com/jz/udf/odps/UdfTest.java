/*
 * Every UDF case goes through MaxCompute's local UDFRunner, which builds the class from its name
 * under com.jz.udf.odps and feeds it all given rows. run returns one value per input row, in feed
 * order, so a single assertEquals checks a whole batch. inZone sets the JVM default time zone for
 * the length of one call, for UDFs whose result depends on it.
 */
package com.jz.udf.odps;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.aliyun.odps.Odps;
import com.aliyun.odps.account.AliyunAccount;
import com.aliyun.odps.udf.local.runner.UDFRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Each UDF as MaxCompute's local mode runs it: created by class name, evaluate looked up by the host,
 * rows fed through it.
 */
public class UdfTest {
	/**
	 * Builds the client both runners need; UdtfTest reuses it, so a change here affects both test
	 * classes.
	 */
	static Odps odps() {
		Odps odps = new Odps(new AliyunAccount("local", "local"));
		odps.setEndpoint("http://localhost");
		odps.setDefaultProject("example_project");
		return odps;
	}

	/** The result of each row. */
	static List<Object> run(String udf, Object[]... rows) throws Exception {
		List<Object> out = new ArrayList<Object>();
		// Only the first column is kept, since each input row gives one UDF result.
		for (Object[] row : new UDFRunner(odps(), "com.jz.udf.odps." + udf).feedAll(rows).yield()) {
			out.add(row[0]);
		}
		return out;
	}

	/**
	 * The saved zone is restored in finally, even when the call throws, so later tests see the
	 * original default.
	 */
	static <T> T inZone(String zone, Callable<T> call) throws Exception {
		TimeZone saved = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone(zone));
		try {
			return call.call();
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	static Object[] row(Object... values) {
		return values;
	}

	@Test
	public void addMonthClampsToMonthEndAndUnparsableIsNull() throws Exception {
		// 2024-01-31 plus one month clamps to Feb 29 because 2024 is a leap year; a
		// slash-separated date gives null.
		assertEquals(asList("2024-02-29", "2024-04-15", null),
				run("AddMonth", row("2024-01-31", 1L), row("2024-06-15", -2L), row("2024/01/31", 1L)));
	}

	@Test
	public void dateAddMovesBothWaysAndUnparsableIsNull() throws Exception {
		// Going back 3 days from 2024-03-01 crosses the leap day: Feb 29, 28, then 27.
		assertEquals(asList("2024-02-27", "2025-01-04", null),
				run("DateAdd", row("2024-03-01", -3L), row("2024-12-30", 5L), row("1.3.2024", 1L)));
	}

	@Test
	public void dateDiffCountsSignedCalendarDaysAndUnparsableIsNull() throws Exception {
		assertEquals(asList(10L, -10L, null), run("DateDiff", row("2024-06-01", "2024-06-11"),
				row("2024-06-11", "2024-06-01"), row("June", "2024-06-01")));
		// Berlin moves its clocks forward on 2024-03-31, so this span holds 71 hours, not 72;
		// expecting 3 checks that days are counted by calendar date, not by elapsed hours.
		assertEquals(asList(3L),
				inZone("Europe/Berlin", () -> run("DateDiff", row("2024-03-30", "2024-04-02"))));
	}

	@Test
	public void dateFormatReformatsAndBadPatternIsNull() throws Exception {
		// The pattern "qq" is expected to give null rather than an exception.
		assertEquals(asList("2024-03-05", "10:20", null), run("DateFormat", row("20240305", "yyyyMMdd", "yyyy-MM-dd"),
				row("2024-03-05 10:20", "yyyy-MM-dd HH:mm", "HH:mm"), row("2024", "qq", "yyyy")));
	}

	@Test
	public void getMondayDateStepsBackFromSundayAndKeepsMonday() throws Exception {
		// 2024-06-09 is a Sunday and 06-05 a Wednesday; both map back to Monday 06-03.
		assertEquals(asList("2024-06-03", "2024-06-03", "2024-06-03", null), run("GetMondayDate",
				row("2024-06-09"), row("2024-06-05"), row("2024-06-03"), row("09.06.2024")));
	}

	@Test
	public void unixDateFormatReadsMillisInDefaultZone() throws Exception {
		// 1700000000000 ms is 2023-11-14 22:13:20 UTC, so the date shown is still the 14th.
		assertEquals(asList("1970-01-01 00:00", "2023-11-14"), inZone("UTC",
				() -> run("UnixDateFormat", row(0L, "yyyy-MM-dd HH:mm"), row(1700000000000L, "yyyy-MM-dd"))));
		// Tokyo is UTC+9, so epoch zero shows 09:00.
		assertEquals(asList("1970-01-01 09:00"),
				inZone("Asia/Tokyo", () -> run("UnixDateFormat", row(0L, "yyyy-MM-dd HH:mm"))));
	}

	@Test
	public void endWithExcludesTheSuffixItself() throws Exception {
		// An input equal to the suffix counts as false.
		assertEquals(asList(true, false, false), run("EndWith", row("abc", "bc"), row("bc", "bc"), row("abc", "b")));
	}

	@Test
	public void strAllContainNeverContainsEmpty() throws Exception {
		// An empty needle gives false, unlike String.contains.
		assertEquals(asList(true, false, false),
				run("StrAllContain", row("hello world", "lo w"), row("hello", ""), row("hello", "x")));
	}

	@Test
	public void parseHttpParamTakesLastValueAndMissingKeyIsEmpty() throws Exception {
		// A key written without "=" gives an empty string.
		assertEquals(asList("2", "3", ""),
				run("ParseHttpParam", row("a=1&b=2", "b"), row("a=1&a=3", "a"), row("a=1&b&c=", "b")));
	}

	@Test
	public void parseIntKeepsIntegerPartAndBadNumberIsZero() throws Exception {
		// "12.9" truncates to 12; ".5" is expected to give 0.
		assertEquals(asList(12L, -42L, 0L, 0L, 0L), run("ParseInt", row("12.9"), row("-42"), row("abc"), row(""), row(".5")));
	}

	@Test
	public void substringIndexCountsFromBothEndsAndZeroIsNull() throws Exception {
		// A count larger than the number of delimiters returns the whole string; "a.b." with -1
		// gives the empty text after the last dot.
		assertEquals(asList("a,b", "b,c", "a,b,c", "a,b,c", null, "www.example", ""), run("SubstringIndex",
				row("a,b,c", ",", 2L), row("a,b,c", ",", -2L), row("a,b,c", ",", 4L), row("a,b,c", ",", -4L),
				row("a,b,c", ",", 0L), row("www.example.com", ".", 2L), row("a.b.", ".", -1L)));
	}
}
