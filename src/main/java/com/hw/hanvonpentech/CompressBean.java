/*
 * Data holder for a status code and an agency value, each bound to a property name through
 * @PropertyName. It has a no-argument constructor with setters and a constructor that fills both
 * fields.
 */
package com.hw.hanvonpentech;

public class CompressBean {

	/** 返回状态码 */
	@PropertyName("status")
	private String status;

	@PropertyName("agency")
	private String agency;

	public CompressBean() {
		super();
	}

	public String getAgency() {
		return agency;
	}

	public String getStatus() {
		return status;
	}

	public void setAgency(String agency) {
		this.agency = agency;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// StringBuilder.append writes a null field as the text "null".
		StringBuilder builder = new StringBuilder();
		builder.append("CompressBean [status=");
		builder.append(status);
		builder.append(", agency=");
		builder.append(agency);
		builder.append("]");
		return builder.toString();
	}

	public CompressBean(String status, String agency) {
		super();
		this.status = status;
		this.agency = agency;
	}

}
