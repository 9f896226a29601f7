package com.milera.iasnative.entity;

/** Sent to the scan screen: 1 shows msg and scans again after delayed ms (status 0 beeps), 2 closes it with RESULT_OK, 3 sets its header. */
public class ScanEvent {
    public int type;
    public int status;
    public String msg;
    public long delayed;
}
