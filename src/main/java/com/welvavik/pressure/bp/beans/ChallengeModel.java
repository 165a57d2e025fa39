/*
 * Holds one daily challenge as a row of the daily_challenge Room table and as a Parcelable, keyed
 * by challengeId. The challenge type picks an icon, a strong color and a 20p color through three
 * parallel switches. Any value outside the listed cases falls back to the sleep resources, and
 * that includes the header type. Finished days are collected by addFinishDay into the dates list,
 * up to seven strictly later timestamps. getRangeIndex then scans that list for its longest run of
 * consecutive days. writeToParcel and both parcel readers must keep one shared field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import java.util.ArrayList;

@Entity(tableName = ChallengeModel.TABLE_NAME)
public class ChallengeModel implements Parcelable {
    public static final String TABLE_NAME = "daily_challenge";
    /**
     * Marks a list row that is a section header rather than a real challenge. isHeader compares
     * against this value, and it is left out of typeArr. No switch handles it, so the icon and
     * color lookups return the sleep resources for it.
     */
    public static final int CHALLENGE_TYPE_HEADER = -100;
    public static final int CHALLENGE_TYPE_SLEEP = 1;
    public static final int CHALLENGE_TYPE_WATER = 2;
    public static final int CHALLENGE_TYPE_WALK = 3;
    public static final int CHALLENGE_TYPE_FRUIT = 4;
    public static final int CHALLENGE_TYPE_EXERCISE = 5;
    public static final int CHALLENGE_TYPE_NO_SMOKING = 6;
    public static final int CHALLENGE_TYPE_NO_ALCOHOL = 7;
    public static final int CHALLENGE_TYPE_NO_SUGAR = 8;
    public static final int CHALLENGE_TYPE_NO_CAFFE = 9;
    public static final int CHALLENGE_TYPE_PRACTICE_MIND = 10;
    public static final int CHALLENGE_TYPE_LAUGH = 11;
    public static final int CHALLENGE_TYPE_NO_FRIED = 12;
    public static final int CHALLENGE_TYPE_VITAMIN = 13;

    /**
     * Set by the caller through getCategoryItem or setChallengeId. Room does not generate it,
     * because autoGenerate is not enabled.
     */
    private @PrimaryKey
    long challengeId;
    private int challengeType;
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    /**
     * addFinishDay treats 0 as unset and fills it with the first date it is given.
     */
    private long startTime;
    private long endTime;
    /**
     * Holds completion days in the order they were added. It may be null until addFinishDay,
     * getDates or clearDates creates it, and getRangeIndex treats null as empty.
     */
    private ArrayList<Long> dates;

    /**
     * Lists every real challenge type, 1 to 13 in numeric order, without the header type.
     */
    public static final int[] typeArr = {
            CHALLENGE_TYPE_SLEEP,
            CHALLENGE_TYPE_WATER,
            CHALLENGE_TYPE_WALK,
            CHALLENGE_TYPE_FRUIT,
            CHALLENGE_TYPE_EXERCISE,
            CHALLENGE_TYPE_NO_SMOKING,
            CHALLENGE_TYPE_NO_ALCOHOL,
            CHALLENGE_TYPE_NO_SUGAR,
            CHALLENGE_TYPE_NO_CAFFE,
            CHALLENGE_TYPE_PRACTICE_MIND,
            CHALLENGE_TYPE_LAUGH,
            CHALLENGE_TYPE_NO_FRIED,
            CHALLENGE_TYPE_VITAMIN
    };

    public ChallengeModel() {
    }

    /**
     * Builds a challenge that has not started: both flags are false, both times are 0 and dates is
     * null. The first addFinishDay call will therefore set startTime.
     */
    @Ignore
    public static ChallengeModel getCategoryItem(long challengeId, int challengeType, String challengeName, String challengeDesc) {
        ChallengeModel item = new ChallengeModel();
        item.challengeId = challengeId;
        item.challengeType = challengeType;
        item.challengeName = challengeName;
        item.challengeDesc = challengeDesc;
        item.isGoing = false;
        item.isInstance = false;
        return item;
    }

    /**
     * Records date as a finished day and returns whether it was kept. The first date is added
     * without checks. A later date is kept only while fewer than seven are stored, and only if it
     * is greater than the last stored date and DateUtils.formatDate renders the two differently.
     * Once seven dates are stored, every call returns false. When startTime is 0 it is set from
     * date, even if the date is then rejected.
     */
    @Ignore
    public boolean addFinishDay(long date) {
        if (startTime == 0) {
            startTime = date;
        }
        // When the list is still null, it is created here before the date is added.
        if (dates == null) {
            dates = new ArrayList<>();
        }
        if (dates.size() == 0) {
            dates.add(date);
            return true;
        } else if (dates.size() < 7) {
            long lastDate = dates.get(dates.size() - 1);
            // Both tests must pass. An earlier or equal timestamp is refused, and so is a later
            // one that formatDate turns into the same text as the last stored date.
            if ((date > lastDate) && !DateUtils.formatDate(lastDate).equalsIgnoreCase(DateUtils.formatDate(date))) {
                dates.add(date);
                return true;
            }
        }
        return false;
    }

    @Ignore
    public void clearDates() {
        // Replaces the list instead of emptying it, so a list handed out earlier by getDates keeps
        // its old contents.
        dates = new ArrayList<>();
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public long getChallengeId() {
        return challengeId;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public int getChallengeType() {
        return challengeType;
    }

    @ColorRes
    @Ignore
    public int getColorRes() {
        // An unknown type, including the header, skips every case and reaches the fallback after
        // the switch.
        switch (challengeType) {
            case CHALLENGE_TYPE_SLEEP:
                return R.color.color_challenge_1;
            case CHALLENGE_TYPE_WATER:
                return R.color.color_challenge_2;
            case CHALLENGE_TYPE_WALK:
                return R.color.color_challenge_3;
            case CHALLENGE_TYPE_FRUIT:
                return R.color.color_challenge_4;
            case CHALLENGE_TYPE_EXERCISE:
                return R.color.color_challenge_5;
            case CHALLENGE_TYPE_NO_SMOKING:
                return R.color.color_challenge_6;
            case CHALLENGE_TYPE_NO_ALCOHOL:
                return R.color.color_challenge_7;
            case CHALLENGE_TYPE_NO_SUGAR:
                return R.color.color_challenge_8;
            case CHALLENGE_TYPE_NO_CAFFE:
                return R.color.color_challenge_9;
            case CHALLENGE_TYPE_PRACTICE_MIND:
                return R.color.color_challenge_10;
            case CHALLENGE_TYPE_LAUGH:
                return R.color.color_challenge_11;
            case CHALLENGE_TYPE_NO_FRIED:
                return R.color.color_challenge_12;
            case CHALLENGE_TYPE_VITAMIN:
                return R.color.color_challenge_13;
        }
        return R.color.color_challenge_1;
    }

    public ArrayList<Long> getDates() {
        // Creates the list on demand and returns this object's own list, so a caller that adds to
        // it changes the stored dates.
        if (dates == null) {
            dates = new ArrayList<>();
        }
        return dates;
    }

    public long getEndTime() {
        return endTime;
    }

    @DrawableRes
    @Ignore
    public int getIconRes() {
        // Uses the same type-to-case layout as getColorRes, but returns drawables, with the sleep
        // icon as the fallback.
        switch (challengeType) {
            case CHALLENGE_TYPE_SLEEP:
                return R.drawable.icon_sleep;
            case CHALLENGE_TYPE_WATER:
                return R.drawable.icon_water;
            case CHALLENGE_TYPE_WALK:
                return R.drawable.icon_walk;
            case CHALLENGE_TYPE_FRUIT:
                return R.drawable.icon_fruit;
            case CHALLENGE_TYPE_EXERCISE:
                return R.drawable.icon_exercis;
            case CHALLENGE_TYPE_NO_SMOKING:
                return R.drawable.icon_smoke;
            case CHALLENGE_TYPE_NO_ALCOHOL:
                return R.drawable.icon_alcohol;
            case CHALLENGE_TYPE_NO_SUGAR:
                return R.drawable.icon_sugar;
            case CHALLENGE_TYPE_NO_CAFFE:
                return R.drawable.icon_caffe;
            case CHALLENGE_TYPE_PRACTICE_MIND:
                return R.drawable.icon_mind;
            case CHALLENGE_TYPE_LAUGH:
                return R.drawable.icon_laugh;
            case CHALLENGE_TYPE_NO_FRIED:
                return R.drawable.icon_fired;
            case CHALLENGE_TYPE_VITAMIN:
                return R.drawable.icon_vitamins;
        }
        return R.drawable.icon_sleep;
    }

    @ColorRes
    @Ignore
    public int getRangeColorRes() {
        // Mirrors getColorRes case for case, returning the _20p color variants, with the sleep
        // variant as the fallback.
        switch (challengeType) {
            case CHALLENGE_TYPE_SLEEP:
                return R.color.color_challenge_1_20p;
            case CHALLENGE_TYPE_WATER:
                return R.color.color_challenge_2_20p;
            case CHALLENGE_TYPE_WALK:
                return R.color.color_challenge_3_20p;
            case CHALLENGE_TYPE_FRUIT:
                return R.color.color_challenge_4_20p;
            case CHALLENGE_TYPE_EXERCISE:
                return R.color.color_challenge_5_20p;
            case CHALLENGE_TYPE_NO_SMOKING:
                return R.color.color_challenge_6_20p;
            case CHALLENGE_TYPE_NO_ALCOHOL:
                return R.color.color_challenge_7_20p;
            case CHALLENGE_TYPE_NO_SUGAR:
                return R.color.color_challenge_8_20p;
            case CHALLENGE_TYPE_NO_CAFFE:
                return R.color.color_challenge_9_20p;
            case CHALLENGE_TYPE_PRACTICE_MIND:
                return R.color.color_challenge_10_20p;
            case CHALLENGE_TYPE_LAUGH:
                return R.color.color_challenge_11_20p;
            case CHALLENGE_TYPE_NO_FRIED:
                return R.color.color_challenge_12_20p;
            case CHALLENGE_TYPE_VITAMIN:
                return R.color.color_challenge_13_20p;
        }
        return R.color.color_challenge_1_20p;
    }

    /**
     * Finds the longest run of consecutive days in {@code dates} and returns its start and end indices.
     */
    @Ignore
    public Pair<Integer, Integer> getRangeIndex() {
        // Both indices stay 0 when dates is null or holds fewer than two entries, because the loop
        // then never runs.
        int startPoint = 0;
        int endPoint = 0;
        int max = 0;
        if (dates != null) {
            int start = 0, end = 0;
            int max_start = 0, max_end = 0;
            // Compares each pair of neighbours. max counts the one-day steps in the current run,
            // and start is the index where that run began.
            for (int i = 0; i < dates.size() - 1; i++) {
                end = i + 1;
                if (DateUtils.daysBetween(dates.get(i), dates.get(end)) == 1) {
                    max++;
                    // The best run is replaced only by a strictly longer one, so among runs of
                    // equal length the earliest wins. For days 1, 2, 3, 5, 6 the result is (0, 2):
                    // pairs 1-2 and 2-3 raise max to 2, the 3-5 gap moves start to 3, and the 5-6
                    // pair only reaches max 1.
                    if (max > (max_end - max_start)) {
                        max_start = start;
                        max_end = end;
                    }
                } else {
                    // Any gap other than exactly one day, a zero gap included, restarts the run at
                    // the next index.
                    start = i + 1;
                    max = 0;
                }
            }
            startPoint = max_start;
            endPoint = max_end;
        }
        return new Pair<>(startPoint, endPoint);
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isGoing() {
        return isGoing;
    }

    @Ignore
    public boolean isHeader() {
        return challengeType == CHALLENGE_TYPE_HEADER;
    }

    public boolean isInstance() {
        return isInstance;
    }


    /**
     * Rebuilds each instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChallengeModel> CREATOR = new Parcelable.Creator<ChallengeModel>() {
        @Override
        public ChallengeModel createFromParcel(Parcel source) {
            return new ChallengeModel(source);
        }

        @Override
        public ChallengeModel[] newArray(int size) {
            return new ChallengeModel[size];
        }
    };

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }


    public void setDates(ArrayList<Long> dates) {
        this.dates = dates;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Refills an existing object in writeToParcel's order. dates is always replaced by a new list,
     * so it is non-null afterwards.
     */
    public void readFromParcel(Parcel source) {
        this.challengeId = source.readLong();
        this.challengeType = source.readInt();
        this.isInstance = source.readByte() != 0;
        this.isGoing = source.readByte() != 0;
        this.challengeName = source.readString();
        this.challengeDesc = source.readString();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.dates = new ArrayList<Long>();
        source.readList(this.dates, Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.challengeId);
        dest.writeInt(this.challengeType);
        // Booleans travel as a single byte, 1 or 0, which the readers turn back into booleans with
        // != 0.
        dest.writeByte(this.isInstance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGoing ? (byte) 1 : (byte) 0);
        dest.writeString(this.challengeName);
        dest.writeString(this.challengeDesc);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeList(this.dates);
    }

    /**
     * Used by CREATOR. It reads exactly what writeToParcel wrote and duplicates readFromParcel, so
     * a new field has to be added in all three places in the same position.
     */
    protected ChallengeModel(Parcel in) {
        this.challengeId = in.readLong();
        this.challengeType = in.readInt();
        this.isInstance = in.readByte() != 0;
        this.isGoing = in.readByte() != 0;
        this.challengeName = in.readString();
        this.challengeDesc = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.dates = new ArrayList<Long>();
        in.readList(this.dates, Long.class.getClassLoader());
    }


}
