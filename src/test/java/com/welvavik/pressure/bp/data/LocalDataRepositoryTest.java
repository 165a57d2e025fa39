/*
 * Writes one blood pressure record through the DAO and reads it back through the repository's
 * getBpRecords. It checks every stored field and that the database file exists on disk.
 */
package com.welvavik.pressure.bp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.beans.BpRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LocalDataRepositoryTest {

    @Test
    public void bloodPressureRecordReadsBackFromTheDatabaseFile() throws Exception {
        LocalDataRepository repository = LocalDataRepository.getInstance();
        BpRecordModel record = new BpRecordModel(128, 82, 71);
        record.setUserTag("morning");
        // Room refuses the main thread, so the record is written from a worker as the app does.
        Executors.newSingleThreadExecutor().submit(() -> repository.getRecordDao().insertBpRecords(record)).get();

        // blockingFirst waits for the first list that the query emits.
        List<BpRecordModel> records = repository.getBpRecords().blockingFirst();

        // The size check holds only if no other record was in the database.
        assertEquals(1, records.size());
        assertEquals(128, records.get(0).getSystolic());
        assertEquals(82, records.get(0).getDiastolic());
        assertEquals(71, records.get(0).getPulse());
        assertEquals(record.getRecordTime(), records.get(0).getRecordTime());
        assertEquals("morning", records.get(0).getUserTag());
        // The file check shows that the repository wrote to a database file named BPRecord.db.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("BPRecord.db").exists());
    }
}
