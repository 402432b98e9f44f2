package cn.zenbedex.android.task.report;

import cn.zenbedex.android.internal.HttpUtil;

import java.util.Map;

/**
 * 请求发送类，响应头交由 ReportCollector 处理
 */
public final class ReportFacade extends HttpUtil
{
	private static HeaderCallback collector = new ReportCollector();
    /**
     * 发送请求
     *
     * @param url 请求地址
     * @param headers 附加头列表
     * @param params 参数列表
     * @param entity 内容
     * @param timeout 超时
     * @return 执行结果
     * @throws Exception 执行异常
     */
	public static String send(String url, Map<String, String> headers, Map<String, String> params, byte[] entity, int timeout) throws Exception {
	    return postForm(url, headers, params, entity, timeout, collector);
	}
}
