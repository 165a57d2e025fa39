package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The AI doctor list of the remote config (parsed with Gson). Field names are the JSON keys.
 */
public class AiDoctorResponse {
    /**
     * Null when the JSON has no doctorList key.
     */
    private List<AiDoctor> doctorList;

    public List<AiDoctor> getDoctorList() {
        return doctorList;
    }

    /**
     * One doctor character: its id, name, the 1-based numbers of its avatar and department images
     * (AiDoctorManager), the greeting that opens a chat and the prompt sent with it. The default
     * doctor is the one selected at start.
     */
    public static class AiDoctor implements Parcelable {
        /**
         * Gson fills fields by name, so renaming any field breaks parsing of the remote config.
         */
        private String un_id;
        private String name;
        private int department;
        private int avatar;
        private String greeting;
        private String prompt;
        private boolean defaultDoctor;

        public String getUn_id() {
            return un_id;
        }

        public String getName() {
            return name;
        }

        public int getDepartment() {
            return department;
        }

        public int getAvatar() {
            return avatar;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getPrompt() {
            return prompt;
        }

        public boolean isDefaultDoctor() {
            return defaultDoctor;
        }

        /**
         * Must read in exactly the order writeToParcel writes; adding a field means changing both.
         */
        protected AiDoctor(Parcel in) {
            un_id = in.readString();
            name = in.readString();
            department = in.readInt();
            avatar = in.readInt();
            greeting = in.readString();
            prompt = in.readString();
            // The boolean travels as a byte: 1 for true, 0 for false.
            defaultDoctor = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(un_id);
            dest.writeString(name);
            dest.writeInt(department);
            dest.writeInt(avatar);
            dest.writeString(greeting);
            dest.writeString(prompt);
            // Written last, matching the last read in the Parcel constructor.
            dest.writeByte((byte) (defaultDoctor ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel in) {
                return new AiDoctor(in);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };
    }
}
