/*
 * Runs unit checks under Robolectric, which supplies an application context. The checks cover date
 * offsetting in TimeUtil, chart axis labels from XDataUtils.getChartX, how RxSubscriber reports an
 * HTTP error status, and the value read for a string preference that was never set. Each test
 * builds its own inputs and shares no state with the others.
 */
package com.valnovik.device.common;

import static org.junit.Assert.assertEquals;

import com.valnovik.device.bean.ListBean;
import com.valnovik.device.bean.WrapTimeAndValue;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.common.baseutils.TimeUtil;
import com.valnovik.device.common.baseutils.XDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseTest {

    @Test
    public void dateOffsetsCrossMonthAndYearAndTakeUnpaddedInput() {
        // The input is not zero-padded yet parses, and the output comes back padded; the next
        // cases step back over the end of a leap February and forward across a year boundary.
        assertEquals("2024-03-06", TimeUtil.getStringByOffset("2024-3-5", TimeUtil.dateFormatYMD, Calendar.DATE, 1));
        assertEquals("2024-02-29", TimeUtil.getStringByOffset("2024-03-01", TimeUtil.dateFormatYMD, Calendar.DATE, -1));
        assertEquals("2025-01", TimeUtil.getStringByOffset("2024-12", TimeUtil.dateFormatYM, Calendar.MONTH, 1));
        assertEquals("2023", TimeUtil.getStringByOffset("2024", "yyyy", Calendar.YEAR, -1));
    }

    @Test
    public void chartAxisTakesTheUnitOfEachMode() {
        // Mode 0 keeps the hour and minute of a full timestamp, mode 1 the day of month, mode 2
        // the month and mode 3 the whole year, so "2024-03-05 07:15:00" in mode 0 gives "07:15".
        assertAxis(0, "2024-03-05 07:15:00", "07:15");
        assertAxis(1, "2024-03-05", "05");
        assertAxis(2, "2024-03", "03");
        assertAxis(3, "2024", "2024");
    }

    private void assertAxis(int mode, String saveTime, String label) {
        ListBean bean = new ListBean();
        bean.setSaveTime(saveTime);
        bean.setAttribValue(2.5f);
        // Labels and values come back as parallel lists, so one bean yields exactly one label and
        // its value 2.5f unchanged.
        WrapTimeAndValue wrap = XDataUtils.getChartX(new ArrayList<>(Arrays.asList(bean)), mode);
        assertEquals(Arrays.asList(label), wrap.getStringTime());
        assertEquals(Arrays.asList(2.5f), wrap.getFloatValue());
    }

    @Test
    public void redirectAnswerGivesMessage302() {
        final List<String> messages = new ArrayList<>();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(RuntimeEnvironment.getApplication()) {
            @Override
            protected void _onNext(Object o) {
            }

            @Override
            protected void _onError(String message) {
                messages.add(message);
            }
        };
        // okhttp's builder needs a request, protocol, code and message, so a bare 302 is built
        // with all four and an empty text body.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(302).message("Found").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/system/user/login").build()).build();
        subscriber.onError(new HttpException(Response.error(ResponseBody.create(MediaType.parse("text/plain"), ""), raw)));
        // Only the status code itself, as text, reaches _onError, and it does so exactly once.
        assertEquals(Arrays.asList("302"), messages);
    }

    @Test
    public void unsetPreferenceReadsEmpty() {
        // A key that was never written reads as the empty string, not null.
        assertEquals("", SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), "key.user.id"));
    }
}
