package com.weltafen.singa.howard.common.base.webview
