package com.weltafen.singa.howard.common.request

/**
 * data of an MNVResponse; no caller reads its fields.
 */
class MNVResponseData
