package com.weltafen.singa.howard.common.define
