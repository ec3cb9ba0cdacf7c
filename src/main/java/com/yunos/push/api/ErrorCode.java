package com.yunos.push.api;

/**
 * Result codes passed to the listener callbacks. ERROR_OK (0) is success; any other value is a
 * failure.
 */
public class ErrorCode {
	public static final int ERROR_OK = 0;

	/**
	 * Positive codes below 41000 are local setup failures.
	 */
	public static final int ERROR_INITIALIZE_LOGGING_FAILED = 1000; // 初始化日志目录失败
	public static final int ERROR_CREATE_THREADS_FAILED = 1001; // 创建工作线程失败

	/**
	 * Negative codes are request-level failures on the client side.
	 */
	public static final int ERROR_NETWORK_ERROR = -1000; // 网络错误，请求失败
	public static final int ERROR_BAD_PARA = -999; // 不正确的参数
	public static final int ERROR_SESSION_ERROR = -998; // session失效

	public static final int ERROR_SERVER_RETURN_EMPTY = -997; // 服务器返回为空，Body为空
	public static final int ERROR_CANCELLED = -996; // 请求用户取消
	public static final int ERROR_RESPONSE_CODE_ERROR = -995; // 返回的错误信息

	/**
	 * The 41xxx codes describe the state of the CMNS service and the SDK.
	 */
	public static final int ERROR_SERVICE_IS_NOT_INITIALIZED = 41002; // CMNS没有初始化
	public static final int ERROR_SYSTEM_SERVICE_IS_NOT_CONNECTED = 41003; // CMNS服务没有连接
	public static final int ERROR_SYSTEM_SERVICE_IS_NOT_AVALIABLE = 41004; // CMNS服务不可用
	public static final int ERROR_SDK_SERVICE_IS_NOT_AVALIABLE = 41005; // SDK 内部服务不可用
	public static final int ERROR_SECURITYBOX_INITIALIZE_FAILED = 41006; // SecurityBox
																			// 初始化失败
	public static final int ERROR_SECURITYBOX_GETAPPKEY_ERROR = 41007; // SecurityBox
																		// 获取 appKey 异常
	public static final int ERROR_UNEXPECT_RUN_ERROR = 41008; // 非期望运行错误
	public static final int ERROR_NO_FULL_PACKAGE = 41009; // 本地 app 不是完整的应用
	public static final int ERROR_NO_SUCH_API = 41010; // API 不存在
	public static final int ERROR_SERVICE_SHUTDOWN = 41011; // 服务已经 shutdown

	/**
	 * The 50000 and 60000 codes are local failures: storage, timeout and memory.
	 */
	public static final int ERROR_SQL_ERROR = 50000; // SQL错误
	public static final int ERROR_TIMEOUT = 50001; // 请求超时

	public static final int ERROR_OOM = 60000; // OOM异常

	// Connect errors
	public static final int ERROR_CONNECT_ERROR_BASE = 70000;
	/**
	 * Connect refusals are ERROR_CONNECT_ERROR_BASE plus a reason. For example, 70000 + 4 = 70004
	 * means a bad user name or password. This range ends at 70032.
	 */
	public static final int ERROR_UNACCEPTABLE_PROTOCOL_VERSION = 70001; // Connection
																			// Refused:
																			// unacceptable
																			// protocol
																			// version
	public static final int ERROR_IDENTIFIER_REJECTED = 70002; // Connection
																// Refused:
																// identifier
																// rejected
	public static final int ERROR_SERVER_UNAVAILABLE = 70003; // Connection
																// Refused:
																// server
																// unavailable
	public static final int ERROR_INVALID_USER_OR_PASSWORD = 70004; // Connection
																	// Refused:
																	// bad user
																	// name or
																	// password
	public static final int ERROR_NOT_AUTHORIZED_EXPIRED = 70005; // Connection
																	// Refused:
																	// not
																	// authorized
	public static final int ERROR_NOT_AUTHORIZED_ILLEGAL = 70006; // Connection
																	// Refused:
																	// not
																	// authorized
	public static final int ERROR_ACCOUNT_CENTER_ERR = 70007; // 用来描述账号中心故障。服务器认证失败
	public static final int ERROR_NO_ACCOUNT_CENTER_FOR_APPKEY = 70008; // 用来描述获取不到该appkey对应的账号中心
																		// url
	public static final int ERROR_DUPLICATE_IMEI_OR_UUID = 70009; // 用来描述同一个imei或uuid在两个不同的账号中心登录
	public static final int ERROR_SID_CENTER_ERR = 70010; // 用来描述sid中心错误
	public static final int ERROR_CLIENTID_IMEI_ILLEGAL = 70011; // 用来描述imei非法
	public static final int ERROR_CLIENTID_LENGTH_ILLEGAL = 70012; // 用来描述clientid非法
	public static final int ERROR_CLIENTID_ISNULL = 70013; // 用来描述请求中的clientid为空
	public static final int ERROR_PASSWORD_ISNULL = 70014; // 用来描述请求中的密码字段为空
	public static final int ERROR_USERNAME_ISNULL = 70015; // 用来描述请求中的用户名字段为空
	public static final int ERROR_USERNAME_ILLEGAL = 70016; // 用来描述用户名(指imei之类)非法
	public static final int ERROR_USERNAME_LENGTH_ILLEGAL = 70017; // 用来描述用户名(指imei之类)长度非法
	public static final int ERROR_UUID_ILLEGAL = 70018; // 用来描述uuid非法
	public static final int ERROR_UUID_CENTER_ERR = 70019; // 用来描述获取uuid中心出错
	public static final int ERROR_APPKEY_ILLEGAL = 70020; // 用来描述appkey非法
	public static final int ERROR_DB_REDIS_ERR = 70021; // 用来描述内部数据库操作错误，redis
	public static final int ERROR_EMPTY_DEVICE_INFO = 70022; // 用来描述获取的设备信息为空
	public static final int ERROR_CERT_ILLEGAL = 70023; // 用来描述cert非法
	public static final int ERROR_INVALID_CONNECTION = 70024; // 用来描述connection非法
	public static final int ERROR_CONNECTION_NOT_CONACK = 70025; // 用来描述没有connection
	public static final int ERROR_CLOSED_BY_CLIENT = 70026; // 用来描述客户端主动关闭连接
	public static final int ERROR_CLOSED_BY_SINGLESIGNON = 70027; // 用来描述单点登录，相同的imei登录，把之前的链接关掉
	public static final int ERROR_CLIENT_NO_RESPONE = 70028; // 用来描述客户端没有响应
	public static final int ERROR_PACKAGENAME_ILLEGAL = 70029; // 用来描述proceed packageName
																// 非法
	public static final int ERROR_SECRET_NOT_EXIST = 70030; // 用来描述找不到secret
	public static final int ERROR_SIGN_TIMER_ILLEGAL = 70031; // 用来描述时间概念非法
	public static final int ERROR_SIGN_ILLEGAL = 70032; // 用来描述签名非法

	// Response errors
	public static final int ERROR_RESPONSE_ERROR_BASE = 80000;
	/**
	 * Response codes are ERROR_RESPONSE_ERROR_BASE plus an offset, so 80000 + 1 = 80001. The
	 * register, timestamp and tag groups below reuse this base, starting at 80010, 80020 and
	 * 80030.
	 */
	public static final int ERROR_INVALID_JSON = 80001; // INVALID_JSON
														// 非法的JSON

	// Register errors
	public static final int ERROR_APPKEY_ERROR = 80010; // AppKey不能为空或者没有找到账
	public static final int ERROR_SECRET_ILLEGAL = 80011; // 没有找到secret
	public static final int ERROR_NO_UPLOAD_PERMISSION = 80012; // 没有上传权限
	public static final int ERROR_PAPPKEY_ILLEGAL = 80013; // pappkey为空或者没授权
	public static final int ERROR_PAPPKEY_INVALID = 80014; // pappkey非法

	// 变量
	public static final int ERROR_TIMESTAMP_ILLEGAL = 80020; // timestamp非法

	// tag
	public static final int ERROR_TAG_LENGTH_ILLEGAL = 80030; // Tag长度非法
	public static final int ERROR_TAG_COUNT_ILLEGAL = 80031;
}
