package com.bravalix.qiaqia.bean;

/**
 * One page of job ads (/api/Job/...).
 */
public class WarpJobInfo extends PageWarpData<JobInfo> {
}
