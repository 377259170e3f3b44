/*
 * Generates unique, increasing 64-bit ids per worker instance. It packs milliseconds since a fixed
 * epoch, the data center and worker numbers, and a sequence within each millisecond. nextId is
 * synchronized, so concurrent callers of one instance share the sequence and last-timestamp state.
 */
package com.example.adventure.util;

/* 64位按时间递增的id: 时间戳(41位) 数据中心(5位) 机器(5位) 序列号(12位) */
public class SnowflakeIdWorker {
    private static final long EPOCH = 1577836800000L;

    private static final long SEQUENCE_MASK = 4095L;

    private final long workerId;

    private final long datacenterId;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    public SnowflakeIdWorker(long workerId, long datacenterId) {
        // Keeps only the low 5 bits so the value cannot spill into neighbouring fields; for
        // example, 33 becomes 1.
        this.workerId = workerId & 31;
        this.datacenterId = datacenterId & 31;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // Throws rather than reuse timestamps, which could repeat ids.
            throw new RuntimeException("Clock moved backwards");
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // After 4096 ids in one millisecond the sequence wraps to 0, so the loop waits for the
            // next millisecond.
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // The shifts follow the field widths: 22 = 5 + 5 + 12 for the timestamp, 17 = 5 + 12 for
        // the data center, 12 for the worker.
        return ((timestamp - EPOCH) << 22) | (datacenterId << 17) | (workerId << 12) | sequence;
    }
}
