package com.zaltero.sdk.addon;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Base;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.common.fxcrt.FileWriterCallback;
import com.zaltero.sdk.pdf.PDFDoc;

/**
 * Wraps a native ConnectedPDF object. It keeps its own pointer, while Base holds the upcast
 * pointer, so both must be cleared on delete.
 */
public class ConnectedPDF extends Base {
	private transient long swigCPtr;

	public ConnectedPDF(long cPtr, boolean cMemoryOwn) {
		// The upcast pointer goes to Base and the raw pointer is kept here for this class's JNI
		// calls. The ownership flag is stored by Base and read again in delete().
		super(ConnectedPDFModuleJNI.ConnectedPDF_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	/** 
	\~English @brief Get a long integer representing the swig C pointer of a specified ConnectedPDF object.
	
	@param obj				A ConnectedPDF object. 
	
	@return A long integer representing the swig C pointer of the input object.\n	
			
	\~Chinese @brief Get the swig C pointer of a specified ConnectedPDF object.
	
	@param obj				A ConnectedPDF object. 
	
	@return A long integer representing the swig C pointer of the input object.\n	
			
	*/	
	public static long getCPtr(ConnectedPDF obj) {
		// A null object maps to pointer 0, so the native side receives a null handle instead of
		// this method throwing.
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	/** 
	\~English 
			@brief Login to ConnectedPDF Services server by client information, to get a client id.
		
			@param[in] serverEndpoint  A URI pointing to a ConnectedPDF Services server.
			@param[in] clientInfo The client information.
		
			@return  A string representing the client ID.
		
			\n
			\~Chinese 
			@brief Login to ConnectedPDF Services server by client information, to get a client id.
		
			@param[in] serverEndpoint  A URI pointing to a ConnectedPDF Services server.
			@param[in] clientInfo The client information.
		
			@return A string representing the client ID.
		
			\n
	*/
	public static String getClientIDFromServer(String serverEndpoint , ConnectedPDF.ClientInfo clientInfo ) throws PDFException {
		// A null clientInfo is passed as pointer 0. The Java object is passed along with its
		// pointer so it stays reachable, and cannot be finalized, while the native call runs.
		return ConnectedPDFModuleJNI.ConnectedPDF_getClientIDFromServer(serverEndpoint, ClientInfo.getCPtr(clientInfo), clientInfo);
	}
	/** 
	\~English 
			@brief Get the document URI for a given location URI.
		
			@param[in] locationUri  A location URI.
		
			@return  A string representing the document URI.
		
			\n
			\~Chinese 
			@brief Get the document URI for a given location URI.
		
			@param[in] locationUri  A location URI.
		
			@return A string representing the document URI.
		
			\n
	*/
	public static String getDocURI(String locationUri) throws PDFException {
		// This is the static overload keyed by a location URI. The instance method getDocURI()
		// further down uses a different native entry point.
		return ConnectedPDFModuleJNI.ConnectedPDF_getDocURI__SWIG_0(locationUri);
	}
	/** 
	\~English 
			@brief Log on to ConnectedPDF Services server by current license information, to get a user token.
		
			@param[in] serverEndpoint  A URI pointing to a ConnectedPDF Services server.
			@param[in] ownerName  The owner name who is applying for the user token.
			@param[in] context  Additional context data.
		
			@return  A string representing the user token.
		
			\n
			\~Chinese 
			@brief Log on to ConnectedPDF Services server by current license information, to get a user token.
		
			@param[in] serverEndpoint  A URI pointing to a ConnectedPDF Services server.
			@param[in] ownerName  The owner name who is applying for the user token.
			@param[in] context  Additional context data.
		
			@return A string representing the user token.
		
			\n
	*/
	public static String getUserTokenFromServer(String serverEndpoint , String ownerName , byte[] context  ) throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getUserTokenFromServer(serverEndpoint,ownerName,context );
	}
	/** 
	\~English 
			@brief Convert a standard PDF file to a cloud-DRM enabled ConnectedPDF file.
			
			@param[in] inputPath          A full path of a standard PDF file for the purpose of converting it to a cloud-DRM enabled ConnectedPDF file.
			@param[in] outputPath         A path for exported files.
			@param[in] privateKey         A private key.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n
			\~Chinese @brief To convert a standard PDF file to a ConnectedPDF file with DRM encryption.
			
			@param[in] inputPath          A full path of a standard PDF file for the purpose of converting it to a cloud-DRM enabled ConnectedPDF file.
			@param[in] outputPath         A path for exported files.
			@param[in] privateKey         A private key.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n
	*/
	public int convertToCDRM(String inputPath, String outputPath, String privateKey) throws PDFException {
		// The path-based overload. The returned code must be checked against e_ErrSuccess, because
		// failure is not only signalled by PDFException.
		return ConnectedPDFModuleJNI.ConnectedPDF_convertToCDRM__SWIG_0(swigCPtr, this, inputPath, outputPath, privateKey);
	}
	/** 
	\~English 
			@brief Convert a standard PDF file stream from a third party to a ConnectedPDF file with DRM encryption.
			
			@param[in] inputPDFName		       The original PDF file stream.
			@param[in] fileReader	           A file reader callback for reading the input file stream.
			@param[in] outputPDFName           The current document name.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n		
			\~Chinese 
			@brief Convert a standard PDF file stream from a third party to a ConnectedPDF file with DRM encryption.
			
			@param[in] inputPDFName		       The original PDF file stream.
			@param[in] fileReader	           A file reader callback for reading the input file stream.
			@param[in] outputPDFName           The current document name.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n		
	*/
	public int convertToCDRM(String inputPDFName, FileReaderCallback fileReader, String outputPDFName) throws PDFException {
		// The reader callback is passed both as a pointer and as an object, so the callback stays
		// reachable while the native side reads through it.
		return ConnectedPDFModuleJNI.ConnectedPDF_convertToCDRM__SWIG_1(swigCPtr, this, inputPDFName, FileReaderCallback.getCPtr(fileReader), fileReader, outputPDFName);
	}
	/** 
	\~English 
		@brief Convert a standard PDF file to a ConnectedPDF file.
	
		@param[in] inputPath          A full path of a standard PDF file.
		@param[in] outputPath         A path for exported files.
	
		@return  An integer value, evaluate the return value with ::e_ErrSuccess.
	
		\n
		\~Chinese @brief To convert a standard PDF file to a ConnectedPDF file.
	
		@param[in] inputPath          A full path of a standard PDF file.
		@param[in] outputPath         A path for exported files.
	
		@return  An integer value, evaluate the return value with ::e_ErrSuccess.
	
		\n
	*/
	public int convertToCPDF(String inputPath, String outputPath) throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_convertToCPDF(swigCPtr, this, inputPath, outputPath);
	}
	/** 
	\~English @brief Release the native object if this instance owns it. \n
		
			\~Chinese @brief Release the native object if this instance owns it. \n
		
	*/	
	public synchronized void delete() {
		// Pointer 0 means this instance was already deleted, so repeated calls, including the one
		// from finalize(), do nothing here.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native free, so a later call can never free the
				// same object twice.
				swigCMemOwn = false;
				ConnectedPDFModuleJNI.delete_ConnectedPDF(swigCPtr);
			}
			// The pointer is zeroed even when this instance never owned it, so the instance cannot
			// be used afterwards through this class.
			swigCPtr = 0;
		}
		// Base is always asked to release its upcast pointer, even when this class had nothing to
		// free.
		super.delete();
	}
	/**
	 * Finalization calls the same idempotent delete(), so an explicit delete() followed by
	 * finalization is harmless.
	 */
	protected void finalize() {
		delete();
	}
	/** 
	\~English @brief Return the value of the ACLs properties for the document version.
				 ACLs indicate who can access the document version.
			
			@return  An string representing of ACLs (Access-control-list).
			
			\n
			\~Chinese @brief To obtain the value of ACLs property for document version.
			             ACLs indicate who can access the document version.
			
			@return  A string representing the ACLs content for the current document.
			
			\n
	*/
	public String getACL() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getACL(swigCPtr, this);
	}
	/** 
	\~English @brief Get the content key for ConnectedPDF Services module.
		
			\n
			\~Chinese @brief Get the content key for ConnectedPDF Services module.
		
			\n
	*/
	public String getContentKey() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getContentKey(swigCPtr, this);
	}
	/** 
	\~English @brief Return a PDFDoc representing the current document.
		
			
			\n
			\~Chinese @brief To Obtain the document object of current cpdf document.
		
			\n
	*/
	public PDFDoc getDocument() throws PDFException {
		// The returned PDFDoc is created as the owner of its native pointer, so deleting or
		// finalizing that PDFDoc frees it independently of this object.
		return new PDFDoc(ConnectedPDFModuleJNI.ConnectedPDF_getDocument(swigCPtr, this), true);
	}
	/** 
	\~English @brief Return the end point.
		
			
			\n
			\~Chinese @brief To Obtain the end point.
		
			\n
	*/
	public String getEndpoint() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getEndpoint(swigCPtr, this);
	}
		/** 
	\~English @brief get owner email
			
			@return  A string representing the owner's email.
			
			\n
			\~Chinese @brief To obtain the owner email.
			
			@return  A string representing the owner's email.
			
			\n
	*/
	public String getOwnerEmail() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getOwnerEmail(swigCPtr, this);
	}
	/** 
	\~English @brief get owner name
			
			@return  A string representing the owner.
			
			\n
			\~Chinese @brief To obtain the owner name.
			
			@return  A string representing the owner.
			
			\n
	*/
	public String getOwnerName() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getOwnerName(swigCPtr, this);
	}
	/** 
	\~English @brief get user token of this document.
		
			\n
			\~Chinese @brief To Obtain the user token of this document.
		
			\n
	*/
	public String getUserToken() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getUserToken(swigCPtr, this);
	}
	/** 
	\~English 
			@brief Return the value of the version ID property for the document version.
				 
			
			@return  An string representing of the version ID.
			
			\n
			\~Chinese 
			@brief Return the value of the version ID property for the document version.	
			
			@return  An string representing of the version ID.
			
			\n
	*/
	public String getVersionID() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_getVersionID(swigCPtr, this);
	}
	/** 
	\~English @brief Determine whether this ConnectedPDF file is equipped with cloud DRM function.
			
			@return  TRUE means this file can use cloud DRM encryption; FALSE means it cannot.
			
			\n
			\~Chinese @brief Determine whether this ConnectedPDF file is equipped with cloud DRM function.
			
			@return TRUE means this file can use cloud DRM encryption; FALSE means it cannot.
			
			\n
	*/
	public boolean isCDRM() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_isCDRM(swigCPtr, this);
	}
	/** 
	\~English @brief Determine whether this is a ConnectedPDF file.
			
			@return  TRUE means this is a ConnectedPDF file; FALSE means it isn't.
			
			\n
			\~Chinese @brief Determine whether this is a ConnectedPDF file.
			
			@return TRUE means this is a ConnectedPDF file; FALSE means it isn't.
			
			\n
	*/
	public boolean isCPDF() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_isCPDF(swigCPtr, this);
	}
	/** 
	\~English @brief Returns True if this is a empty ConnectedPDF object.
				 
			@return TRUE means empty.
			
			\n
			\~Chinese @brief Returns True if this is a empty ConnectedPDF object.
			
			@return TRUE means empty.
			
			\n
	*/
	public boolean isEmpty() {
		// Unlike the other queries, this one declares no PDFException, so it can be called on any
		// instance before other calls.
		return ConnectedPDFModuleJNI.ConnectedPDF_isEmpty(swigCPtr, this);
	}
	/** 
	\~English @brief this method detects whether or not you are the owner of the document.
		
		@return   TRUE means you are the owner of the document otherwise FALSE.
		
			\n
			
			\~Chinese @brief this method detects whether or not you are the owner of the document.
		
		@return   TRUE means you are the owner of the document otherwise FALSE.
		
			\n
	*/
	public boolean isOwner() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_isOwner(swigCPtr, this);
	}
	/** 
	\~English @brief To refresh the value of the version ID property for the document version.
		
			
			\n
			\~Chinese @brief To refresh the value of the version ID property for the document version.
		
			
			\n
	*/
	public String refreshVersionID() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_refreshVersionID(swigCPtr, this);
	}
	/** 
	\~English @brief Remove cloud DRM encryption from this ConnectedPDF file.
			
			\n
			\~Chinese @brief Remove cloud DRM encryption from this ConnectedPDF file.
			
			\n
	*/
	public int removeCDRM() throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_removeCDRM(swigCPtr, this);
	}
	/** 
	\~English @brief Save this ConnectedPDF file to local system.
	
		@param[in] filePath           An output path for exported file.
	
		@return  True means success; otherwise False is returned.
	
		\n
		\~Chinese @brief Save this ConnectedPDF file to local system.
	
		@param[in] filePath           An output path for exported file.
	
		@return True means success; otherwise False is returned.
	
		\n
	*/
	public boolean saveAs(String filePath) throws PDFException {
		// The local-path overload. The callback overload below reports its result the same way,
		// through the boolean.
		return ConnectedPDFModuleJNI.ConnectedPDF_saveAs__SWIG_0(swigCPtr, this, filePath);
	}
	/** 
	\~English @brief set the ACLs property for the document version.
			 ACLs indicate who can access the document version.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n
			\~Chinese @brief set the ACLs property for the document version.
			             ACLs indicate who can access the document version.
			
			@return  An integer value, evaluate the return value with ::e_ErrSuccess.
			
			\n
	*/
	public int setACL(String acl) throws PDFException {
		return ConnectedPDFModuleJNI.ConnectedPDF_setACL(swigCPtr, this, acl);
	}
	/** 
	\~English @brief set user token of this document.
		
			\n
			\~Chinese @brief set user token of this document.
		
			\n
	*/
	public void setUserToken(String userToken) throws PDFException {
		// The token is stored on the native object and is returned by getUserToken() afterwards.
		ConnectedPDFModuleJNI.ConnectedPDF_setUserToken(swigCPtr, this, userToken);
	}
	/** 
	\~English 
		@brief Get the URI of this document.
	
		@return  A string representing the document URI.
	
		\n
		\~Chinese
		@brief Get the URI of this document.
	
		@return  A string representing the document URI.
	
		\n
	*/
  	public String getDocURI() throws PDFException {
    	// The instance overload reads the URI of this object. The static getDocURI(String)
    	// resolves a location URI instead.
    	return ConnectedPDFModuleJNI.ConnectedPDF_getDocURI__SWIG_1(swigCPtr, this);
  	}
	
   /**
    * Writes through the supplied callback instead of a file path. The callback object is passed
    * along so it stays reachable during the write.
    */
   public boolean saveAs(FileWriterCallback fileWriter)  throws PDFException{
   		return ConnectedPDFModuleJNI.ConnectedPDF_saveAs__SWIG_1(swigCPtr, this, FileWriterCallback.getCPtr(fileWriter), fileWriter);  
   }
  /**
   * Every public constructor below creates a new native object owned by this instance, so delete()
   * or finalize() frees it.
   */
  public ConnectedPDF(String endpoint, String ownerName, String userToken, String inputFilePath) throws PDFException{
	this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_0(endpoint, ownerName, userToken, inputFilePath), true);
  }
  public ConnectedPDF(String endpoint, String ownerName, String userToken, FileReaderCallback fileReader) throws PDFException{
	// The reader is passed as a pointer and as an object; a null reader becomes pointer 0.
	this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_1(endpoint, ownerName, userToken, FileReaderCallback.getCPtr(fileReader), fileReader), true);
  }
  public ConnectedPDF(String endpoint, String ownerName, String userToken, PDFDoc pdf_doc)throws PDFException{
	// A null pdf_doc becomes pointer 0. The PDFDoc passed in keeps its own ownership flag.
	this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_2(endpoint, ownerName, userToken, PDFDoc.getCPtr(pdf_doc), pdf_doc), true);
   
  }
  /**
   * Copy constructor. It creates a separate native object owned by this instance, so deleting
   * either copy does not release the other.
   */
  public ConnectedPDF(ConnectedPDF source){
	this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_3(ConnectedPDF.getCPtr(source), source), true);
  }


/**
 * A plain native struct wrapper that does not extend Base. It tracks its own pointer and ownership
 * flag and has no parent to release.
 */
public static class ClientInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete() only clears the pointer and leaves the native struct alone.
   */
  public ClientInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClientInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

   /**
    * Same idempotent pattern as ConnectedPDF.delete(): the flag is cleared before the free, and
    * the pointer is zeroed afterwards.
    */
   public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConnectedPDFModuleJNI.delete_ConnectedPDF_ClientInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each getter reads one field of the native struct through JNI. Nothing is cached on the Java
   * side, so values always reflect the latest setter call.
   */
  public String getDevice_id() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_id_get(swigCPtr, this);
  }

  public String getDevice_model() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_model_get(swigCPtr, this);
  }

  public String getDevice_name() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_name_get(swigCPtr, this);
  }

  public String getMac_address() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_mac_address_get(swigCPtr, this);
  }

  public String getOs() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_os_get(swigCPtr, this);
  }

  public String getProduct_language() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_language_get(swigCPtr, this);
  }

  public String getProduct_name() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_name_get(swigCPtr, this);
  }

  public String getProduct_vendor() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_vendor_get(swigCPtr, this);
  }

  public String getProduct_version() {
    return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_version_get(swigCPtr, this);
  }

  /**
   * Each setter writes one field of the native struct directly. Fill all fields before passing
   * this object to getClientIDFromServer.
   */
  public void setDevice_id(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_id_set(swigCPtr, this, value);
  }

  public void setDevice_model(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_model_set(swigCPtr, this, value);
  }

  public void setDevice_name(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_name_set(swigCPtr, this, value);
  }

  public void setMac_address(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_mac_address_set(swigCPtr, this, value);
  }

  public void setOs(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_os_set(swigCPtr, this, value);
  }

  public void setProduct_language(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_language_set(swigCPtr, this, value);
  }

  public void setProduct_name(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_name_set(swigCPtr, this, value);
  }

  public void setProduct_vendor(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_vendor_set(swigCPtr, this, value);
  }

  public void setProduct_version(String value) {
    ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_version_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native struct and owns it, so delete() or finalize() will free it.
   */
  public ClientInfo() {
    this(ConnectedPDFModuleJNI.new_ConnectedPDF_ClientInfo(), true);
  }

}

}
