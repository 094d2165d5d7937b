/*
 * Holds a mutable value tree with no behaviour beyond getters and setters. The outer object keeps
 * code, msg and a DataBean, which carries two int flags and a list of PlayUrlBean entries. Each
 * PlayUrlBean has 19 fields whose names start with a capital letter, and its setters rely on
 * lowercase parameter names to reach them. A caller picking one entry has to walk play_url itself,
 * since no method here selects or orders entries.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetPlayDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * is_dz and is_sc are ints with no range check, and they read 0 until set, the same as an
         * explicit 0.
         */
        private int is_dz;
        private int is_sc;
        /**
         * Null until setPlay_url runs. The getter returns this list itself, so reordering or
         * removing entries through it changes what every holder sees.
         */
        private List<PlayUrlBean> play_url;

        public int getIs_dz() {
            return is_dz;
        }

        public void setIs_dz(int is_dz) {
            this.is_dz = is_dz;
        }

        public int getIs_sc() {
            return is_sc;
        }

        public void setIs_sc(int is_sc) {
            this.is_sc = is_sc;
        }

        public List<PlayUrlBean> getPlay_url() {
            return play_url;
        }

        public void setPlay_url(List<PlayUrlBean> play_url) {
            this.play_url = play_url;
        }

        public static class PlayUrlBean {

            /**
             * Numeric-looking values such as Bitrate, Duration and Fps are Strings, so comparing
             * entries needs parsing. For example, Double.parseDouble("25") yields 25.0, while
             * non-numeric text throws NumberFormatException.
             */
            private String Bitrate;
            private String CodecName;
            private String CreationTime;
            private String Definition;
            private String Duration;
            private int Encrypt;
            private String Fps;
            private String Format;
            /**
             * Height, Width, Size and Encrypt are ints. Size cannot exceed 2147483647, and all
             * four read 0 until set.
             */
            private int Height;
            private String JobId;
            private String ModificationTime;
            private String NarrowBandType;
            private String PlayURL;
            private String PreprocessStatus;
            private int Size;
            private String Specification;
            private String Status;
            private String StreamType;
            private int Width;

            public String getStatus() {
                return Status;
            }

            /**
             * The parameter is lowercase status, so the bare Status on the left names the field.
             * If the parameter were renamed to Status, the line would assign the parameter to
             * itself and the field would stay null. Every setter in this class follows the same
             * pattern.
             */
            public void setStatus(String status) {
                Status = status;
            }

            public String getStreamType() {
                return StreamType;
            }

            public void setStreamType(String streamType) {
                StreamType = streamType;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int size) {
                Size = size;
            }

            public String getDefinition() {
                return Definition;
            }

            public void setDefinition(String definition) {
                Definition = definition;
            }

            public String getFps() {
                return Fps;
            }

            public void setFps(String fps) {
                Fps = fps;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String specification) {
                Specification = specification;
            }

            public String getModificationTime() {
                return ModificationTime;
            }

            public void setModificationTime(String modificationTime) {
                ModificationTime = modificationTime;
            }

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String duration) {
                Duration = duration;
            }

            public String getBitrate() {
                return Bitrate;
            }

            public void setBitrate(String bitrate) {
                Bitrate = bitrate;
            }

            public String getCodecName() {
                return CodecName;
            }

            public void setCodecName(String codecName) {
                CodecName = codecName;
            }

            public int getEncrypt() {
                return Encrypt;
            }

            /**
             * Stores any int; the class gives no meaning to particular Encrypt values and never
             * checks them.
             */
            public void setEncrypt(int encrypt) {
                Encrypt = encrypt;
            }

            public String getPreprocessStatus() {
                return PreprocessStatus;
            }

            public void setPreprocessStatus(String preprocessStatus) {
                PreprocessStatus = preprocessStatus;
            }

            public String getFormat() {
                return Format;
            }

            public void setFormat(String format) {
                Format = format;
            }

            public String getNarrowBandType() {
                return NarrowBandType;
            }

            public void setNarrowBandType(String narrowBandType) {
                NarrowBandType = narrowBandType;
            }

            public String getPlayURL() {
                return PlayURL;
            }

            /**
             * PlayURL is stored as given, and nothing here checks that it is non-null or well
             * formed before a caller uses it.
             */
            public void setPlayURL(String playURL) {
                PlayURL = playURL;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String creationTime) {
                CreationTime = creationTime;
            }

            /**
             * Height and Width are independent. For example, Height 720 and Width 1280 are stored
             * as set, and no aspect ratio or Definition is derived from them.
             */
            public int getHeight() {
                return Height;
            }

            public void setHeight(int height) {
                Height = height;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int width) {
                Width = width;
            }

            public String getJobId() {
                return JobId;
            }

            public void setJobId(String jobId) {
                JobId = jobId;
            }
        }
    }
}
