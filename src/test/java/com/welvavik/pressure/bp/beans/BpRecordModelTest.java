/*
 * Checks a reading's normal test, the level index of value pairs and a Parcel round trip; the
 * parcel test's getters show that the constructor takes systolic, diastolic and pulse in that
 * order.
 */
package com.welvavik.pressure.bp.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.welvavik.pressure.bp.common.utils.HealthMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BpRecordModelTest {

    @Test
    public void normalRangeHasItsOwnBounds() {
        // 90 over 61 is normal but 90 over 60 is not, so a diastolic of 60 already fails; a
        // systolic of 120 and a diastolic of 80 each fail as well.
        assertTrue(new BpRecordModel(90, 61, 70).isNormal());
        assertFalse(new BpRecordModel(90, 60, 70).isNormal());
        assertFalse(new BpRecordModel(120, 70, 70).isNormal());
        assertFalse(new BpRecordModel(110, 80, 70).isNormal());
    }

    @Test
    public void levelIsTheHigherCategoryOfTheTwoValues() {
        // 135/95 gets a higher index than 137/86 although its systolic is lower, so the diastolic
        // alone can raise the index.
        assertEquals(3, HealthMetrics.bpLevelIndex(137, 86));
        assertEquals(4, HealthMetrics.bpLevelIndex(135, 95));
        assertEquals(5, HealthMetrics.bpLevelIndex(185, 85));
    }

    @Test
    public void readingSurvivesAParcel() {
        BpRecordModel record = new BpRecordModel(135, 85, 72);
        record.setUserTag("after walk");
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before it is read back; the record time and the
        // tag must come through as well.
        parcel.setDataPosition(0);
        BpRecordModel copy = BpRecordModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(135, copy.getSystolic());
        assertEquals(85, copy.getDiastolic());
        assertEquals(72, copy.getPulse());
        assertEquals(record.getRecordTime(), copy.getRecordTime());
        assertEquals("after walk", copy.getUserTag());
    }
}
